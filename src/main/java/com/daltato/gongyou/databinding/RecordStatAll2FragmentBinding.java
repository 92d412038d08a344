/*
 * Same shape as RecordStatAll1FragmentBinding but with the list under id rvStatAll: a
 * RelativeLayout root, an included footer wrapped by RecordStatFoot2Binding.bind, and a
 * RecyclerView. bind stops at the first missing id and throws a NullPointerException naming it.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class RecordStatAll2FragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Both stat fragment layouts use the id footLayoutLayout for the footer; each binding searches
   * only its own root, so the shared id never clashes.
   */
  @NonNull
  public final RecordStatFoot2Binding footLayoutLayout;

  @NonNull
  public final RecyclerView rvStatAll;

  public RecordStatAll2FragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecordStatFoot2Binding footLayoutLayout, @NonNull RecyclerView rvStatAll) {
    this.rootView = rootView;
    this.footLayoutLayout = footLayoutLayout;
    this.rvStatAll = rvStatAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStatAll2FragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.footLayoutLayout;
      View footLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayoutLayout == null) {
        break missingId;
      }
      // The footer must itself be a LinearLayout, since the nested bind casts its root to one.
      RecordStatFoot2Binding binding_footLayoutLayout = RecordStatFoot2Binding.bind(footLayoutLayout);

      id = R.id.rvStatAll;
      RecyclerView rvStatAll = ViewBindings.findChildViewById(rootView, id);
      if (rvStatAll == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another type throws ClassCastException here.
      return new RecordStatAll2FragmentBinding((RelativeLayout) rootView, binding_footLayoutLayout,
          rvStatAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
