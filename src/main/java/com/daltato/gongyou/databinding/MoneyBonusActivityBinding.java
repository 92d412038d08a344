/*
 * Binds a screen whose LinearLayout root holds three TextViews, a RecyclerView and a
 * SmartRefreshLayout. bind looks up bonusOutTv, bonusTiTv, bonusWaitTv, rvCashOut and
 * smartRefreshLayout in that order beneath the root. If all five are found it returns the binding
 * with the root cast to LinearLayout; the first missing one instead stops the lookup, and its
 * resource name goes into a NullPointerException.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltato.gongyou.R;

public final class MoneyBonusActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bonusOutTv;

  @NonNull
  public final TextView bonusTiTv;

  @NonNull
  public final TextView bonusWaitTv;

  @NonNull
  public final RecyclerView rvCashOut;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The three TextView parameters share a type, so an argument swap compiles; the call in bind
   * passes them in declaration order.
   */
  public MoneyBonusActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView bonusOutTv,
      @NonNull TextView bonusTiTv, @NonNull TextView bonusWaitTv,
      @NonNull RecyclerView rvCashOut, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.bonusOutTv = bonusOutTv;
    this.bonusTiTv = bonusTiTv;
    this.bonusWaitTv = bonusWaitTv;
    this.rvCashOut = rvCashOut;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyBonusActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView bonusOutTv = ViewBindings.findChildViewById(rootView, R.id.bonusOutTv);
      if (bonusOutTv == null) {
        id = R.id.bonusOutTv;
        break missingId;
      }

      TextView bonusTiTv = ViewBindings.findChildViewById(rootView, R.id.bonusTiTv);
      if (bonusTiTv == null) {
        id = R.id.bonusTiTv;
        break missingId;
      }

      TextView bonusWaitTv = ViewBindings.findChildViewById(rootView, R.id.bonusWaitTv);
      if (bonusWaitTv == null) {
        id = R.id.bonusWaitTv;
        break missingId;
      }

      // Example: a layout lacking only rvCashOut passes the three text lookups, sets id to
      // R.id.rvCashOut below, and never reaches the refresh layout lookup.
      RecyclerView rvCashOut = ViewBindings.findChildViewById(rootView, R.id.rvCashOut);
      if (rvCashOut == null) {
        id = R.id.rvCashOut;
        break missingId;
      }

      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView,
          R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        id = R.id.smartRefreshLayout;
        break missingId;
      }

      return new MoneyBonusActivityBinding((LinearLayout) rootView, bonusOutTv, bonusTiTv,
          bonusWaitTv, rvCashOut, smartRefreshLayout);
    }
    // Throwing rather than returning null means callers get either a complete non-null binding or
    // an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
