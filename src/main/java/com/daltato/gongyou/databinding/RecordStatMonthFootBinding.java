/*
 * Binds a footer layout that pairs a title TextView with a RecyclerView. bind looks up both
 * children by ID in order and throws a NullPointerException naming the first one absent; otherwise
 * it wraps the LinearLayout root together with them.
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

public final class RecordStatMonthFootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final RecyclerView rvStatMonthDetail;

  public RecordStatMonthFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailTitle, @NonNull RecyclerView rvStatMonthDetail) {
    this.rootView = rootView;
    this.detailTitle = detailTitle;
    this.rvStatMonthDetail = rvStatMonthDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStatMonthFootBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still naming the
    // failed lookup.
    missingId: {
      id = R.id.detailTitle;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.rvStatMonthDetail;
      RecyclerView rvStatMonthDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvStatMonthDetail == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type fails
      // with ClassCastException.
      return new RecordStatMonthFootBinding((LinearLayout) rootView, detailTitle,
          rvStatMonthDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
