/*
 * Binds a ranking list row with a LinearLayout root holding four text views and an inner
 * LinearLayout named rankLayout. bind searches the row root for each ID in order and stops at the
 * first null result. It then throws a NullPointerException naming that ID; otherwise it casts the
 * root and returns the new instance.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class MoneyRankItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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

  public MoneyRankItemBinding(@NonNull LinearLayout rootView, @NonNull TextView rankItemMoney,
      @NonNull TextView rankItemName, @NonNull TextView rankItemNum,
      @NonNull TextView rankItemPeople, @NonNull LinearLayout rankLayout) {
    this.rootView = rootView;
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
   * Expects the root of one inflated row. Children are searched under it, so the same IDs in other
   * rows or in the header do not interfere.
   */
  @NonNull
  public static MoneyRankItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects the five null checks into one exit. For example, if rankItemMoney
    // and rankItemName are found but rankItemNum is not, id is R.id.rankItemNum when the break
    // happens.
    missingId: {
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

      // rankLayout is looked up like the text views; a missing inner layout fails bind just as a
      // missing text would.
      id = R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout raises ClassCastException only
      // after all children were found.
      return new MoneyRankItemBinding((LinearLayout) rootView, rankItemMoney, rankItemName,
          rankItemNum, rankItemPeople, rankLayout);
    }
    // The message uses the resource name of id, which is never left stale because id is set before
    // every lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
