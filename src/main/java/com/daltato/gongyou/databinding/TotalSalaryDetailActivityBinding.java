/*
 * Binds a LinearLayout screen made of a nested header, a RecyclerView and a SmartRefreshLayout.
 * bind finds the header container by id and hands it to TotalSalaryHeadBinding.bind, which
 * resolves the header's own text views. It then looks up the list and the refresh layout, in that
 * order. The first lookup that returns null stops the chain, and its id is named in the thrown
 * NullPointerException.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltato.gongyou.R;

public final class TotalSalaryDetailActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps the included header; its text views are reached through this field's own fields.
   */
  @NonNull
  public final TotalSalaryHeadBinding headBinding;

  @NonNull
  public final RecyclerView rvSalaryDetail;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public TotalSalaryDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TotalSalaryHeadBinding headBinding, @NonNull RecyclerView rvSalaryDetail,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.headBinding = headBinding;
    this.rvSalaryDetail = rvSalaryDetail;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalSalaryDetailActivityBinding bind(@NonNull View rootView) {
    @SuppressWarnings("unused")
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.head_view;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }
      // Header children are checked here, before the list: a header missing any of its views
      // throws from the nested bind with that inner id, and this method's later lookups never run.
      TotalSalaryHeadBinding headBinding = TotalSalaryHeadBinding.bind(headView);

      id = R.id.rvSalaryDetail;
      RecyclerView rvSalaryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSalaryDetail == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new TotalSalaryDetailActivityBinding((LinearLayout) rootView, headBinding,
          rvSalaryDetail, smartRefreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
