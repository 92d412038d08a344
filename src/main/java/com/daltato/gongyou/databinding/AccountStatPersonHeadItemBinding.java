/*
 * Binds a LinearLayout root to three TextViews found beneath it, keeping them as final fields.
 * bind checks the three ids in declaration order and constructs the binding only when all are
 * present; otherwise it throws with the resource name of the first one missing. getRoot returns
 * the root it was given.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatPersonHeadItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statPersonHeadGongdi;

  @NonNull
  public final TextView statPersonHeadMoney;

  @NonNull
  public final TextView statPersonHeadNo;

  public AccountStatPersonHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statPersonHeadGongdi, @NonNull TextView statPersonHeadMoney,
      @NonNull TextView statPersonHeadNo) {
    this.rootView = rootView;
    this.statPersonHeadGongdi = statPersonHeadGongdi;
    this.statPersonHeadMoney = statPersonHeadMoney;
    this.statPersonHeadNo = statPersonHeadNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatPersonHeadItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example of the order: if statPersonHeadMoney and statPersonHeadNo are both absent, the
    // message names statPersonHeadMoney, because the block exits at the first gap.
    missingId: {
      id = R.id.statPersonHeadGongdi;
      // The target type comes from the assignment, so a view with this id of another class fails
      // with ClassCastException instead of reaching the null check.
      TextView statPersonHeadGongdi = ViewBindings.findChildViewById(rootView, id);
      if (statPersonHeadGongdi == null) {
        break missingId;
      }

      id = R.id.statPersonHeadMoney;
      TextView statPersonHeadMoney = ViewBindings.findChildViewById(rootView, id);
      if (statPersonHeadMoney == null) {
        break missingId;
      }

      id = R.id.statPersonHeadNo;
      TextView statPersonHeadNo = ViewBindings.findChildViewById(rootView, id);
      if (statPersonHeadNo == null) {
        break missingId;
      }

      return new AccountStatPersonHeadItemBinding((LinearLayout) rootView, statPersonHeadGongdi,
          statPersonHeadMoney, statPersonHeadNo);
    }
    // Reached only through a break, so id holds the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
