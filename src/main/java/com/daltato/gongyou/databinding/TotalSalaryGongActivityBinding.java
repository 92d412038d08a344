/*
 * Binds a LinearLayout screen holding a nested header and one RecyclerView. bind finds the header
 * container, binds its children through TotalSalaryHeadBinding, then finds the list. A null from
 * either lookup breaks out of the labeled block and throws an exception naming that id.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class TotalSalaryGongActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TotalSalaryHeadBinding headBinding;

  @NonNull
  public final RecyclerView rvSalaryGong;

  public TotalSalaryGongActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TotalSalaryHeadBinding headBinding, @NonNull RecyclerView rvSalaryGong) {
    this.rootView = rootView;
    this.headBinding = headBinding;
    this.rvSalaryGong = rvSalaryGong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalSalaryGongActivityBinding bind(@NonNull View rootView) {
    @SuppressWarnings("unused")
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.head_view;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }
      // If the header container exists but lacks one of its text views, the exception comes from
      // here with the header's inner id, not from this method's own failure path.
      TotalSalaryHeadBinding headBinding = TotalSalaryHeadBinding.bind(headView);

      id = R.id.rvSalaryGong;
      RecyclerView rvSalaryGong = ViewBindings.findChildViewById(rootView, id);
      if (rvSalaryGong == null) {
        break missingId;
      }

      // Casting the root means a root that is not a LinearLayout fails with ClassCastException,
      // not with the missing-view message.
      return new TotalSalaryGongActivityBinding((LinearLayout) rootView, headBinding,
          rvSalaryGong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
