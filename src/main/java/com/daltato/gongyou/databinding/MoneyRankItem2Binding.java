/*
 * Binds a ranking list row rooted at a LinearLayout that holds an image view, four text views and
 * an inner LinearLayout named rankLayout. bind looks up the six children under the row root one by
 * one, in field order. If all are present, it casts the root and hands everything to the
 * constructor. The first null result breaks out of the labeled block, and bind throws a
 * NullPointerException built from that ID's resource name.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class MoneyRankItem2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView rankItemImg;

  @NonNull
  public final TextView rankItemMoney;

  @NonNull
  public final TextView rankItemName;

  @NonNull
  public final TextView rankItemNum;

  @NonNull
  public final TextView rankItemPeople;

  @NonNull
  public final LinearLayout rankLayout;

  /**
   * Stores the references as given; nothing is checked here, so direct callers must pass the real
   * non-null views.
   */
  public MoneyRankItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView rankItemImg,
      @NonNull TextView rankItemMoney, @NonNull TextView rankItemName, @NonNull TextView rankItemNum,
      @NonNull TextView rankItemPeople, @NonNull LinearLayout rankLayout) {
    this.rootView = rootView;
    this.rankItemImg = rankItemImg;
    this.rankItemMoney = rankItemMoney;
    this.rankItemName = rankItemName;
    this.rankItemNum = rankItemNum;
    this.rankItemPeople = rankItemPeople;
    this.rankLayout = rankLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups start at rootView. The same ID name rankLayout also appears in the money header, but a
   * lookup from this row's root returns a view inside that row.
   */
  @NonNull
  public static MoneyRankItem2Binding bind(@NonNull View rootView) {
    int id;
    // A break from any of the six checks below jumps past the return to the error lines, with id
    // set to the failing ID.
    missingId: {
      id = R.id.rankItemImg;
      ImageView rankItemImg = ViewBindings.findChildViewById(rootView, id);
      if (rankItemImg == null) {
        break missingId;
      }

      id = R.id.rankItemMoney;
      TextView rankItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (rankItemMoney == null) {
        break missingId;
      }

      id = R.id.rankItemName;
      TextView rankItemName = ViewBindings.findChildViewById(rootView, id);
      if (rankItemName == null) {
        break missingId;
      }

      id = R.id.rankItemNum;
      TextView rankItemNum = ViewBindings.findChildViewById(rootView, id);
      if (rankItemNum == null) {
        break missingId;
      }

      id = R.id.rankItemPeople;
      TextView rankItemPeople = ViewBindings.findChildViewById(rootView, id);
      if (rankItemPeople == null) {
        break missingId;
      }

      // The last lookup; if only rankLayout is missing, the exception names R.id.rankLayout, after
      // all five earlier lookups succeeded.
      id = R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // gives ClassCastException here.
      return new MoneyRankItem2Binding((LinearLayout) rootView, rankItemImg, rankItemMoney,
          rankItemName, rankItemNum, rankItemPeople, rankLayout);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
