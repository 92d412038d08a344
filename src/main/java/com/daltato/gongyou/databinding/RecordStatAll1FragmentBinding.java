/*
 * Binds a RelativeLayout-rooted layout containing an included footer and a RecyclerView. bind
 * first finds the footer as a plain View and wraps it with RecordStatFoot2Binding.bind, then finds
 * the list. The first missing id aborts binding with a NullPointerException.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class RecordStatAll1FragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding, not a view; the footer's own child is reached through it as
   * footLayoutLayout.btnShareWechat.
   */
  @NonNull
  public final RecordStatFoot2Binding footLayoutLayout;

  @NonNull
  public final RecyclerView rvStatYear;

  public RecordStatAll1FragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecordStatFoot2Binding footLayoutLayout, @NonNull RecyclerView rvStatYear) {
    this.rootView = rootView;
    this.footLayoutLayout = footLayoutLayout;
    this.rvStatYear = rvStatYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStatAll1FragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.footLayoutLayout;
      View footLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayoutLayout == null) {
        break missingId;
      }
      // If the footer exists but lacks btnShareWechat, the nested bind throws its own exception
      // naming that id, and rvStatYear is never looked up.
      RecordStatFoot2Binding binding_footLayoutLayout = RecordStatFoot2Binding.bind(footLayoutLayout);

      id = R.id.rvStatYear;
      RecyclerView rvStatYear = ViewBindings.findChildViewById(rootView, id);
      if (rvStatYear == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast requires a RelativeLayout root.
      return new RecordStatAll1FragmentBinding((RelativeLayout) rootView, binding_footLayoutLayout,
          rvStatYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
