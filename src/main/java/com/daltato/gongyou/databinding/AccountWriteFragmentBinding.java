/*
 * Binds a fragment layout whose root is a RelativeLayout. Its children are an EditText, a keyboard
 * section wrapped in KeyboardView2Binding, two RecyclerViews, a photo ImageView, two LinearLayout
 * containers and two TextViews. bind finds each child by id in a fixed order and builds the nested
 * keyboard binding as soon as its view is found. The first absent id ends the search with a
 * NullPointerException naming it. Because getRoot returns a RelativeLayout, bind must receive a
 * RelativeLayout root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountWriteFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText writeEdit;

    /**
     * Holds the binding built from the view found under keyLayout, not that view itself.
     */
    @NonNull
    public final KeyboardView2Binding keyboard;

    @NonNull
    public final TextView noAddHint;

    @NonNull
    public final LinearLayout photoLayout;

    @NonNull
    public final RecyclerView chooseList;

    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final ImageView takePhoto;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView moneyText;

    public AccountWriteFragmentBinding(@NonNull RelativeLayout rootView, @NonNull EditText writeEdit,
                                        @NonNull KeyboardView2Binding keyboard, @NonNull TextView noAddHint,
                                        @NonNull LinearLayout photoLayout, @NonNull RecyclerView chooseList,
                                        @NonNull RecyclerView photoList, @NonNull ImageView takePhoto,
                                        @NonNull LinearLayout bottomLayout, @NonNull TextView moneyText) {
        this.rootView = rootView;
        this.writeEdit = writeEdit;
        this.keyboard = keyboard;
        this.noAddHint = noAddHint;
        this.photoLayout = photoLayout;
        this.chooseList = chooseList;
        this.photoList = photoList;
        this.takePhoto = takePhoto;
        this.bottomLayout = bottomLayout;
        this.moneyText = moneyText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountWriteFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The order is accWriteEdit, keyLayout, noAddTvHint, photoLayout, rvAccChoose, rvPhoto,
        // takePhoto, writeBottom, writeMoney. For example, if takePhoto is absent, six lookups
        // succeed and the message names takePhoto.
        missingId: {
            id = R.id.accWriteEdit;
            EditText writeEdit = ViewBindings.findChildViewById(rootView, id);
            if (writeEdit == null) {
                break missingId;
            }

            id = R.id.keyLayout;
            View keyboard = ViewBindings.findChildViewById(rootView, id);
            if (keyboard == null) {
                break missingId;
            }
            // This runs before the remaining seven ids are checked. Its result is discarded if a
            // later view is absent, and any exception it throws propagates before those ids are
            // searched.
            KeyboardView2Binding binding_keyboard = KeyboardView2Binding.bind(keyboard);

            id = R.id.noAddTvHint;
            TextView noAddHint = ViewBindings.findChildViewById(rootView, id);
            if (noAddHint == null) {
                break missingId;
            }

            id = R.id.photoLayout;
            LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
            if (photoLayout == null) {
                break missingId;
            }

            id = R.id.rvAccChoose;
            // The two RecyclerViews come from different ids, rvAccChoose and rvPhoto. Both have
            // the same type, so passing them to the constructor in the wrong order would still
            // compile.
            RecyclerView chooseList = ViewBindings.findChildViewById(rootView, id);
            if (chooseList == null) {
                break missingId;
            }

            id = R.id.rvPhoto;
            RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
            if (photoList == null) {
                break missingId;
            }

            id = R.id.takePhoto;
            ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }

            id = R.id.writeBottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.writeMoney;
            TextView moneyText = ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a LinearLayout or any other root fails here
            // after all nine lookups have succeeded.
            return new AccountWriteFragmentBinding((RelativeLayout) rootView, writeEdit, binding_keyboard,
                    noAddHint, photoLayout, chooseList, photoList, takePhoto, bottomLayout, moneyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
