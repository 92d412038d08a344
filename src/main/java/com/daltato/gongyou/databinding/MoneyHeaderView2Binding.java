/*
 * Wraps an inflated LinearLayout header and gives each of its required descendants a typed final
 * field: text views, linear layouts, an image view, a CustomFontTextView, and three included
 * sub-layouts held as EmptyViewMoneyBinding objects. The static bind method looks up the children
 * by resource ID in a fixed order. It wraps each included view as soon as it is found, then passes
 * everything to the constructor. If any lookup returns null, control leaves the labeled block and
 * bind throws a NullPointerException naming that ID, so a caller gets either a fully populated
 * object or an exception.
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
import com.daltato.gongyou.ui.widget.CustomFontTextView;

public final class MoneyHeaderView2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView guizeLayout;

  /**
   * Held as a nested binding rather than a raw view, so the included layout's children are reached
   * through it; myBonusEmpty and rankEmpty work the same way.
   */
  @NonNull
  public final EmptyViewMoneyBinding inviteEmpty;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final CustomFontTextView maxBonusTv;

  @NonNull
  public final LinearLayout mingxiBtn;

  @NonNull
  public final LinearLayout moneyBigLayout;

  @NonNull
  public final EmptyViewMoneyBinding myBonusEmpty;

  @NonNull
  public final TextView myBonusYugu;

  @NonNull
  public final LinearLayout myMoneyLayout;

  @NonNull
  public final EmptyViewMoneyBinding rankEmpty;

  @NonNull
  public final TextView rankInvitePeople;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView rankMyMoneyTv;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  public MoneyHeaderView2Binding(@NonNull LinearLayout rootView, @NonNull TextView guizeLayout,
      @NonNull EmptyViewMoneyBinding inviteEmpty, @NonNull LinearLayout inviteLayout,
      @NonNull CustomFontTextView maxBonusTv, @NonNull LinearLayout mingxiBtn,
      @NonNull LinearLayout moneyBigLayout, @NonNull EmptyViewMoneyBinding myBonusEmpty,
      @NonNull TextView myBonusYugu, @NonNull LinearLayout myMoneyLayout,
      @NonNull EmptyViewMoneyBinding rankEmpty, @NonNull TextView rankInvitePeople,
      @NonNull LinearLayout rankLayout, @NonNull TextView rankMyMoneyTv,
      @NonNull ImageView shareBtn, @NonNull LinearLayout tabLayout, @NonNull TextView tvDay,
      @NonNull TextView tvDay2, @NonNull TextView tvStatus, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.guizeLayout = guizeLayout;
    this.inviteEmpty = inviteEmpty;
    this.inviteLayout = inviteLayout;
    this.maxBonusTv = maxBonusTv;
    this.mingxiBtn = mingxiBtn;
    this.moneyBigLayout = moneyBigLayout;
    this.myBonusEmpty = myBonusEmpty;
    this.myBonusYugu = myBonusYugu;
    this.myMoneyLayout = myMoneyLayout;
    this.rankEmpty = rankEmpty;
    this.rankInvitePeople = rankInvitePeople;
    this.rankLayout = rankLayout;
    this.rankMyMoneyTv = rankMyMoneyTv;
    this.shareBtn = shareBtn;
    this.tabLayout = tabLayout;
    this.tvDay = tvDay;
    this.tvDay2 = tvDay2;
    this.tvStatus = tvStatus;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The search for children starts at rootView, and rootView itself is cast to LinearLayout at the
   * end. Passing any other view gives a NullPointerException for the first child not found, or a
   * ClassCastException from the cast.
   */
  @NonNull
  public static MoneyHeaderView2Binding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so when a break leaves the block it still holds the ID
    // of the view that was not found.
    int id;
    // Any break skips the return and lands on the message-building lines after the block. For
    // example, if guizeLayout and inviteEmpty are found but inviteLayout is not, id equals
    // R.id.inviteLayout at the break, and the exception names that resource.
    missingId: {
      id = R.id.guizeLayout;
      TextView guizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (guizeLayout == null) {
        break missingId;
      }

      id = R.id.inviteEmpty;
      // Found as a plain View and null-checked before EmptyViewMoneyBinding.bind is called, so a
      // missing include is reported under R.id.inviteEmpty.
      View inviteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (inviteEmpty == null) {
        break missingId;
      }
      EmptyViewMoneyBinding binding_inviteEmpty = EmptyViewMoneyBinding.bind(inviteEmpty);

      id = R.id.inviteLayout;
      LinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.maxBonusTv;
      CustomFontTextView maxBonusTv = ViewBindings.findChildViewById(rootView, id);
      if (maxBonusTv == null) {
        break missingId;
      }

      id = R.id.mingxiBtn;
      LinearLayout mingxiBtn = ViewBindings.findChildViewById(rootView, id);
      if (mingxiBtn == null) {
        break missingId;
      }

      id = R.id.moneyBigLayout;
      LinearLayout moneyBigLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyBigLayout == null) {
        break missingId;
      }

      id = R.id.myBonusEmpty;
      View myBonusEmpty = ViewBindings.findChildViewById(rootView, id);
      if (myBonusEmpty == null) {
        break missingId;
      }
      EmptyViewMoneyBinding binding_myBonusEmpty = EmptyViewMoneyBinding.bind(myBonusEmpty);

      id = R.id.myBonusYugu;
      TextView myBonusYugu = ViewBindings.findChildViewById(rootView, id);
      if (myBonusYugu == null) {
        break missingId;
      }

      id = R.id.myMoneyLayout;
      LinearLayout myMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMoneyLayout == null) {
        break missingId;
      }

      id = R.id.rankEmpty;
      View rankEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rankEmpty == null) {
        break missingId;
      }
      EmptyViewMoneyBinding binding_rankEmpty = EmptyViewMoneyBinding.bind(rankEmpty);

      id = R.id.rankInvitePeople;
      TextView rankInvitePeople = ViewBindings.findChildViewById(rootView, id);
      if (rankInvitePeople == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rankMyMoneyTv;
      TextView rankMyMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (rankMyMoneyTv == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The ID uses underscores (tv_day) while the field is camelCase; renaming the field does not
      // change which view is found.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      // Reached only after all 21 children are found; a root that is not a LinearLayout fails here
      // with ClassCastException rather than the missing-ID message.
      return new MoneyHeaderView2Binding((LinearLayout) rootView, guizeLayout, binding_inviteEmpty,
          inviteLayout, maxBonusTv, mingxiBtn, moneyBigLayout, binding_myBonusEmpty, myBonusYugu,
          myMoneyLayout, binding_rankEmpty, rankInvitePeople, rankLayout, rankMyMoneyTv, shareBtn,
          tabLayout, tvDay, tvDay2, tvStatus, tvTab1, tvTab2, tvTab3);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name, and it throws Resources.NotFoundException if the number is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
