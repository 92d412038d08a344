/*
 * Binds a LinearLayout block of six TextViews and serves as the nested header for
 * TotalSalaryDetailActivityBinding and TotalSalaryGongActivityBinding. bind checks the six ids one
 * by one in declaration order. It keeps the current id in a local, so the first absent view is the
 * one named in the thrown exception. Every field is final and set once in the constructor, so a
 * binding keeps the views found at bind time.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class TotalSalaryHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accBenyueTv;

  @NonNull
  public final TextView accLeftMoney;

  @NonNull
  public final TextView accLeftMoneyTv;

  @NonNull
  public final TextView zongJie;

  @NonNull
  public final TextView zongMoney;

  @NonNull
  public final TextView zongMoneyTv;

  /**
   * Takes views that are already resolved and checks none of them; callers that go through bind
   * get the non-null guarantee, while direct callers must supply it themselves.
   */
  public TotalSalaryHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView accBenyueTv,
      @NonNull TextView accLeftMoney, @NonNull TextView accLeftMoneyTv, @NonNull TextView zongJie,
      @NonNull TextView zongMoney, @NonNull TextView zongMoneyTv) {
    this.rootView = rootView;
    this.accBenyueTv = accBenyueTv;
    this.accLeftMoney = accLeftMoney;
    this.accLeftMoneyTv = accLeftMoneyTv;
    this.zongJie = zongJie;
    this.zongMoney = zongMoney;
    this.zongMoneyTv = zongMoneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalSalaryHeadBinding bind(@NonNull View rootView) {
    @SuppressWarnings("unused")
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // Order matters only for error reporting: with both accBenyueTv and zongJie absent, the
      // block is left at accBenyueTv and the message names that id alone.
      id = R.id.accBenyueTv;
      TextView accBenyueTv = ViewBindings.findChildViewById(rootView, id);
      if (accBenyueTv == null) {
        break missingId;
      }

      id = R.id.accLeftMoney;
      TextView accLeftMoney = ViewBindings.findChildViewById(rootView, id);
      if (accLeftMoney == null) {
        break missingId;
      }

      id = R.id.accLeftMoneyTv;
      TextView accLeftMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (accLeftMoneyTv == null) {
        break missingId;
      }

      id = R.id.zongJie;
      TextView zongJie = ViewBindings.findChildViewById(rootView, id);
      if (zongJie == null) {
        break missingId;
      }

      id = R.id.zongMoney;
      TextView zongMoney = ViewBindings.findChildViewById(rootView, id);
      if (zongMoney == null) {
        break missingId;
      }

      id = R.id.zongMoneyTv;
      TextView zongMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (zongMoneyTv == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null.
      return new TotalSalaryHeadBinding((LinearLayout) rootView, accBenyueTv, accLeftMoney,
          accLeftMoneyTv, zongJie, zongMoney, zongMoneyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
