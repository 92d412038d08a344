/*
 * Binds a list screen whose RelativeLayout root holds a RecyclerView and a SmartRefreshLayout.
 * bind looks up rvMoney and then smartRefreshLayout beneath the root; if both exist it casts the
 * root and returns the binding, otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltato.gongyou.R;

public final class MoneyActivity2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public MoneyActivity2Binding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvMoney,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvMoney = rvMoney;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyActivity2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, R.id.rvMoney);
      if (rvMoney == null) {
        id = R.id.rvMoney;
        break missingId;
      }

      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView,
          R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        id = R.id.smartRefreshLayout;
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException here, after both lookups have succeeded.
      return new MoneyActivity2Binding((RelativeLayout) rootView, rvMoney, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
