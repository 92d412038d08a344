/*
 * Binds a LinearLayout row with two text views, myMoneyNum and myMoneyTime, found beneath the root
 * by ID. bind returns a new instance when both exist. Otherwise it throws a NullPointerException
 * whose message carries the resource name of the first ID not found.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class MoneyMyMoneyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView myMoneyNum;

  @NonNull
  public final TextView myMoneyTime;

  public MoneyMyMoneyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView myMoneyNum,
      @NonNull TextView myMoneyTime) {
    this.rootView = rootView;
    this.myMoneyNum = myMoneyNum;
    this.myMoneyTime = myMoneyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyMyMoneyItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure route; id holds the last ID tried, so the message
    // always names the lookup that returned null.
    missingId: {
      id = R.id.myMoneyNum;
      TextView myMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (myMoneyNum == null) {
        break missingId;
      }

      id = R.id.myMoneyTime;
      TextView myMoneyTime = ViewBindings.findChildViewById(rootView, id);
      if (myMoneyTime == null) {
        break missingId;
      }

      // Casting after the lookups means a wrong root type surfaces as ClassCastException, not as a
      // missing-ID error.
      return new MoneyMyMoneyItemBinding((LinearLayout) rootView, myMoneyNum, myMoneyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
