/*
 * Binds a LinearLayout row with two text views, withdrawMoney and withdrawTime, found beneath the
 * given root by ID. bind looks them up in that order and returns a new instance only when both
 * exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class MoneyWithdrawItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView withdrawMoney;

  @NonNull
  public final TextView withdrawTime;

  public MoneyWithdrawItemBinding(@NonNull LinearLayout rootView, @NonNull TextView withdrawMoney,
      @NonNull TextView withdrawTime) {
    this.rootView = rootView;
    this.withdrawMoney = withdrawMoney;
    this.withdrawTime = withdrawTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyWithdrawItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from either null check skips the return; id then holds R.id.withdrawMoney or
    // R.id.withdrawTime, whichever failed first.
    missingId: {
      id = R.id.withdrawMoney;
      TextView withdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoney == null) {
        break missingId;
      }

      id = R.id.withdrawTime;
      TextView withdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups, so a wrong root type gives
      // ClassCastException here.
      return new MoneyWithdrawItemBinding((LinearLayout) rootView, withdrawMoney, withdrawTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
