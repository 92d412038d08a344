/*
 * Binds a summary header made of four label/value TextView pairs: this month, balance, remaining
 * and total. bind looks each view up by id under the given root, label before value, and stops at
 * the first absent one, throwing a NullPointerException with that id's resource name. Other
 * holders in this package find the header root under acct_head_view and pass it here, so a missing
 * child surfaces from inside their bind calls. Every field is final and set once in the
 * constructor.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountingHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields come in label/value pairs whose ids share a stem, with the value id adding a Tv suffix,
   * as in accBenyue and accBenyueTv.
   */
  @NonNull
  public final TextView thisMonthLabel;

  @NonNull
  public final TextView thisMonthValue;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final TextView remainingLabel;

  @NonNull
  public final TextView remainingValue;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  /**
   * Eight TextViews are taken by position. Swapping two arguments still compiles but stores a view
   * under the wrong field.
   */
  public AccountingHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView thisMonthLabel,
      @NonNull TextView thisMonthValue, @NonNull TextView balanceLabel,
      @NonNull TextView balanceValue, @NonNull TextView remainingLabel,
      @NonNull TextView remainingValue, @NonNull TextView totalLabel,
      @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.thisMonthLabel = thisMonthLabel;
    this.thisMonthValue = thisMonthValue;
    this.balanceLabel = balanceLabel;
    this.balanceValue = balanceValue;
    this.remainingLabel = remainingLabel;
    this.remainingValue = remainingValue;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountingHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Lookups run in the same order as the constructor's parameters. Only the first missing view
    // is reported, even if several are missing.
    missingId: {
      id = R.id.accBenyue;
      TextView thisMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthLabel == null) {
        break missingId;
      }

      id = R.id.accBenyueTv;
      TextView thisMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthValue == null) {
        break missingId;
      }

      id = R.id.accJiezhi;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.accJiezhiTv;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.accLeftMoney;
      TextView remainingLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainingLabel == null) {
        break missingId;
      }

      id = R.id.accLeftMoneyTv;
      TextView remainingValue = ViewBindings.findChildViewById(rootView, id);
      if (remainingValue == null) {
        break missingId;
      }

      id = R.id.zongMoney;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.zongMoneyTv;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // The cast requires the header's top view to be a LinearLayout, matching the root type that
      // getRoot declares.
      return new AccountingHeadBinding((LinearLayout) rootView, thisMonthLabel, thisMonthValue,
          balanceLabel, balanceValue, remainingLabel, remainingValue, totalLabel, totalValue);
    }
    // If accJiezhiTv is absent, for example, id still holds that value here and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
