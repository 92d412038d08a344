/*
 * Gives typed access to a LinearLayout-rooted screen with two Buttons and a RecyclerView. bind
 * looks up btnConfirm, btnDelete and rvEdit in that order, stops at the first one not found and
 * throws with its resource name. When all three exist it passes them with the cast root to the
 * constructor, and getRoot returns that root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class RecordEditActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final RecyclerView editList;

    public RecordEditActivityBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
            @NonNull Button deleteButton, @NonNull RecyclerView editList) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.deleteButton = deleteButton;
        this.editList = editList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordEditActivityBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and reaches the throw with id still
        // naming the failed lookup.
        missingId: {
            id = R.id.btnConfirm;
            // Cast to Button on assignment, so a plain TextView under this ID fails with
            // ClassCastException rather than the missing-ID error.
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.rvEdit;
            RecyclerView editList = ViewBindings.findChildViewById(rootView, id);
            if (editList == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups succeed.
            return new RecordEditActivityBinding((LinearLayout) rootView, confirmButton,
                    deleteButton, editList);
        }
        // Example: if btnDelete is absent, id holds R.id.btnDelete and the rvEdit lookup is never
        // made.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
