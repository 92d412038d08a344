/*
 * View binding for a header rooted at a LinearLayout with six required TextViews.
 * AccountPersonStatActivityBinding.bind calls this bind on its included view, so a failure here
 * surfaces while the outer binding is being built. Lookups run in constructor order, and the first
 * missing id ends the search.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountPersonHeadBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView accBenyue;

  @NonNull
  public final TextView accBenyueTv;

  @NonNull
  public final TextView accJiezhi;

  @NonNull
  public final TextView accJiezhiTv;

  @NonNull
  public final TextView accLeftMoney;

  @NonNull
  public final TextView accLeftMoneyTv;

  public AccountPersonHeadBinding(@NonNull LinearLayout root, @NonNull TextView accBenyue,
      @NonNull TextView accBenyueTv, @NonNull TextView accJiezhi, @NonNull TextView accJiezhiTv,
      @NonNull TextView accLeftMoney, @NonNull TextView accLeftMoneyTv) {
    this.root = root;
    this.accBenyue = accBenyue;
    this.accBenyueTv = accBenyueTv;
    this.accJiezhi = accJiezhi;
    this.accJiezhiTv = accJiezhiTv;
    this.accLeftMoney = accLeftMoney;
    this.accLeftMoneyTv = accLeftMoneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountPersonHeadBinding bind(@NonNull View rootView) {
    int id;
    // Example: if accJiezhi and accLeftMoneyTv are both absent, the block breaks at the third
    // lookup with id set to R.id.accJiezhi, and the later three are not searched.
    missingId: {
      id = R.id.accBenyue;
      TextView accBenyue = ViewBindings.findChildViewById(rootView, id);
      if (accBenyue == null) {
        break missingId;
      }

      id = R.id.accBenyueTv;
      TextView accBenyueTv = ViewBindings.findChildViewById(rootView, id);
      if (accBenyueTv == null) {
        break missingId;
      }

      id = R.id.accJiezhi;
      TextView accJiezhi = ViewBindings.findChildViewById(rootView, id);
      if (accJiezhi == null) {
        break missingId;
      }

      id = R.id.accJiezhiTv;
      TextView accJiezhiTv = ViewBindings.findChildViewById(rootView, id);
      if (accJiezhiTv == null) {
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

      // The cast needs the root to be a LinearLayout. When called from the outer binding, this
      // means the view carrying the acctHeadView id must itself be a LinearLayout, or
      // ClassCastException is thrown.
      return new AccountPersonHeadBinding((LinearLayout) rootView, accBenyue, accBenyueTv,
          accJiezhi, accJiezhiTv, accLeftMoney, accLeftMoneyTv);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
