/*
 * Binds an inflated layout holding a close icon, an out_view area and a RecyclerView into typed
 * final fields. bind looks each one up in order and fails on the first missing ID. The root fills
 * both rootView and rootLayout.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class DialogMyZhiweiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final View outView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound here only as a view reference; this binding sets no adapter or layout manager, so those
   * are left to the caller.
   */
  @NonNull
  public final RecyclerView rvZhiwei;

  public DialogMyZhiweiBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose,
      @NonNull View outView, @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvZhiwei) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.outView = outView;
    this.rootLayout = rootLayout;
    this.rvZhiwei = rvZhiwei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyZhiweiBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below, with id still naming the view
    // that was absent.
    missingId: {
      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.out_view;
      View outView = ViewBindings.findChildViewById(rootView, id);
      if (outView == null) {
        break missingId;
      }

      // The root is cast after two lookups but before rvZhiwei, so a wrong root class fails here
      // even if rvZhiwei is missing.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.rvZhiwei;
      RecyclerView rvZhiwei = ViewBindings.findChildViewById(rootView, id);
      if (rvZhiwei == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as rootLayout.
      return new DialogMyZhiweiBinding(rootView_, icClose, outView, rootView_, rvZhiwei);
    }
    // The message names the first missing ID, e.g. one ending in id/rvZhiwei.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
