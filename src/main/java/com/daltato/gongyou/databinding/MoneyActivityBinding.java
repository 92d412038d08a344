/*
 * Binds a list screen: a RelativeLayout root, a LinearLayout moneyBottom with three TextViews, a
 * RecyclerView and a SmartRefreshLayout. bind resolves six children beneath the root in
 * declaration order and returns the binding only when every one is found. The first missing child
 * stops the lookup, and its resource name becomes the NullPointerException message.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltato.gongyou.R;

public final class MoneyActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout moneyBottom;

  /**
   * The three moneyBottom TextViews are looked up from the root, not through moneyBottom, so bind
   * does not check that they sit inside it.
   */
  @NonNull
  public final TextView moneyBottomMyMoney;

  @NonNull
  public final TextView moneyBottomMyPeople;

  @NonNull
  public final TextView moneyBottomMyRank;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Three TextView parameters sit side by side here, so exchanging any two compiles and binds text
   * to the wrong field; bind's call keeps the matching order.
   */
  public MoneyActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout moneyBottom,
      @NonNull TextView moneyBottomMyMoney, @NonNull TextView moneyBottomMyPeople,
      @NonNull TextView moneyBottomMyRank, @NonNull RecyclerView rvMoney,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.moneyBottom = moneyBottom;
    this.moneyBottomMyMoney = moneyBottomMyMoney;
    this.moneyBottomMyPeople = moneyBottomMyPeople;
    this.moneyBottomMyRank = moneyBottomMyRank;
    this.rvMoney = rvMoney;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the first view not found; it is assigned only on the paths that break out of
    // the labelled block.
    int id;
    missingId: {
      LinearLayout moneyBottom = ViewBindings.findChildViewById(rootView, R.id.moneyBottom);
      if (moneyBottom == null) {
        id = R.id.moneyBottom;
        break missingId;
      }

      TextView moneyBottomMyMoney = ViewBindings.findChildViewById(rootView,
          R.id.moneyBottomMyMoney);
      if (moneyBottomMyMoney == null) {
        id = R.id.moneyBottomMyMoney;
        break missingId;
      }

      TextView moneyBottomMyPeople = ViewBindings.findChildViewById(rootView,
          R.id.moneyBottomMyPeople);
      if (moneyBottomMyPeople == null) {
        id = R.id.moneyBottomMyPeople;
        break missingId;
      }

      TextView moneyBottomMyRank = ViewBindings.findChildViewById(rootView,
          R.id.moneyBottomMyRank);
      if (moneyBottomMyRank == null) {
        id = R.id.moneyBottomMyRank;
        break missingId;
      }

      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, R.id.rvMoney);
      if (rvMoney == null) {
        id = R.id.rvMoney;
        break missingId;
      }

      // findChildViewById is typed by this assignment, so a view with this id but of another class
      // would fail with ClassCastException rather than return null.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView,
          R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        id = R.id.smartRefreshLayout;
        break missingId;
      }

      return new MoneyActivityBinding((RelativeLayout) rootView, moneyBottom, moneyBottomMyMoney,
          moneyBottomMyPeople, moneyBottomMyRank, rvMoney, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
