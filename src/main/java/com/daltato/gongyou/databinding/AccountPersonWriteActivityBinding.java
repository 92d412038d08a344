/*
 * Holds typed references to the views of a layout whose root is a RelativeLayout: a text entry, an
 * included keyboard layout, a hint label, a photo area with its list and camera icon, and a bottom
 * bar with an amount label. The static bind method searches a given root view for each required
 * child by ID in a fixed order, then passes them with the root to the constructor, which only
 * stores them in final fields. If any required view is absent, bind throws instead of returning a
 * partial binding. getRoot hands back the same root view that was passed to bind.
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

public final class AccountPersonWriteActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText accWriteEdit;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, built from the child
   * found under R.id.keyLayout.
   */
  @NonNull
  public final KeyboardView2Binding keyLayout;

  @NonNull
  public final TextView noAddTvHint;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final LinearLayout writeBottom;

  @NonNull
  public final TextView writeMoney;

  public AccountPersonWriteActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText accWriteEdit, @NonNull KeyboardView2Binding keyLayout,
      @NonNull TextView noAddTvHint, @NonNull LinearLayout photoLayout,
      @NonNull RecyclerView rvPhoto, @NonNull ImageView takePhoto,
      @NonNull LinearLayout writeBottom, @NonNull TextView writeMoney) {
    this.rootView = rootView;
    this.accWriteEdit = accWriteEdit;
    this.keyLayout = keyLayout;
    this.noAddTvHint = noAddTvHint;
    this.photoLayout = photoLayout;
    this.rvPhoto = rvPhoto;
    this.takePhoto = takePhoto;
    this.writeBottom = writeBottom;
    this.writeMoney = writeMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPersonWriteActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup jump straight to the error path below on its first
    // failure; because id is set just before each search, after a break it holds the ID that could
    // not be found.
    missingId: {
      id = R.id.accWriteEdit;
      EditText accWriteEdit = ViewBindings.findChildViewById(rootView, id);
      if (accWriteEdit == null) {
        break missingId;
      }

      id = R.id.keyLayout;
      View keyLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyLayout == null) {
        break missingId;
      }
      // The included layout's root is found first and then wrapped by its own binding, whose bind
      // call can itself throw if views inside the keyboard layout are missing.
      KeyboardView2Binding binding_keyLayout = KeyboardView2Binding.bind(keyLayout);

      id = R.id.noAddTvHint;
      TextView noAddTvHint = ViewBindings.findChildViewById(rootView, id);
      if (noAddTvHint == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.writeBottom;
      LinearLayout writeBottom = ViewBindings.findChildViewById(rootView, id);
      if (writeBottom == null) {
        break missingId;
      }

      id = R.id.writeMoney;
      TextView writeMoney = ViewBindings.findChildViewById(rootView, id);
      if (writeMoney == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails here with a
      // ClassCastException even when every child was found.
      return new AccountPersonWriteActivityBinding((RelativeLayout) rootView, accWriteEdit,
          binding_keyLayout, noAddTvHint, photoLayout, rvPhoto, takePhoto, writeBottom, writeMoney);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its package:id/name
    // form, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
