/*
 * Binds a dialog layout with a city text, a search field, a clear icon, an outside view and a
 * results list. The root LinearLayout is stored both as rootView and as contentLayout. bind finds
 * each child by id in a fixed order and throws a NullPointerException naming the first missing
 * one; otherwise it builds the binding, and getRoot returns the root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class DialogCameraAddrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView clearImage;

  /**
   * Held as a plain View, so a view of any type under out_view is accepted.
   */
  @NonNull
  public final View outView;

  /**
   * Same object as rootView rather than a separate child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView poiRecyclerView;

  public DialogCameraAddrBinding(@NonNull LinearLayout rootView, @NonNull TextView cityText,
      @NonNull EditText searchEditText, @NonNull ImageView clearImage, @NonNull View outView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView poiRecyclerView) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.searchEditText = searchEditText;
    this.clearImage = clearImage;
    this.outView = outView;
    this.contentLayout = contentLayout;
    this.poiRecyclerView = poiRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a complete binding or throws; it never returns null.
   */
  @NonNull
  public static DialogCameraAddrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cityText;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.out_view;
      View outView = ViewBindings.findChildViewById(rootView, id);
      if (outView == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout fails with
      // ClassCastException after the first four lookups, before rvPoi is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rvPoi;
      RecyclerView poiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (poiRecyclerView == null) {
        break missingId;
      }

      return new DialogCameraAddrBinding((LinearLayout) rootView, cityText, searchEditText,
          clearImage, outView, contentLayout, poiRecyclerView);
    }
    // Example: if ivClear is missing, id is R.id.ivClear at the break, and its resource name
    // follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
