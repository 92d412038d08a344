/*
 * Binds a LinearLayout-rooted layout holding a date TextView, a LinearLayout and a RecyclerView,
 * looking each up once in bind and keeping final references. A missing child aborts binding with a
 * NullPointerException naming the first absent id.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class RecordItemOutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout lastLayout;

  /**
   * Only the RecyclerView reference is held; its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvEditInner;

  public RecordItemOutBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull LinearLayout lastLayout, @NonNull RecyclerView rvEditInner) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.lastLayout = lastLayout;
    this.rvEditInner = rvEditInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks dateTv, lastLayout and rvEditInner in that order; if lastLayout is absent, rvEditInner
   * is never looked up and the message names lastLayout.
   */
  @NonNull
  public static RecordItemOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.lastLayout;
      LinearLayout lastLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastLayout == null) {
        break missingId;
      }

      id = R.id.rvEditInner;
      RecyclerView rvEditInner = ViewBindings.findChildViewById(rootView, id);
      if (rvEditInner == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new RecordItemOutBinding((LinearLayout) rootView, dateTv, lastLayout, rvEditInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
