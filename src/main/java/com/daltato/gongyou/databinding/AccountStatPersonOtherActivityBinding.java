/*
 * Binds a LinearLayout root to a nested AccountingHeadBinding, one TextView and one RecyclerView,
 * all resolved from beneath that root. bind finds the header view first and wraps it in its own
 * binding before checking the other two ids in order. The first missing id stops the search and is
 * reported by name; otherwise every reference reaches the constructor, and getRoot returns the
 * same root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatPersonOtherActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AccountingHeadBinding accountingHead;

  @NonNull
  public final TextView personOtherGongdi;

  @NonNull
  public final RecyclerView rvStatPersonOther;

  public AccountStatPersonOtherActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AccountingHeadBinding accountingHead, @NonNull TextView personOtherGongdi,
      @NonNull RecyclerView rvStatPersonOther) {
    this.rootView = rootView;
    this.accountingHead = accountingHead;
    this.personOtherGongdi = personOtherGongdi;
    this.rvStatPersonOther = rvStatPersonOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatPersonOtherActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: if acctHeadView is present but person_other_gongdi and rvStatPersonOther are both
    // missing, the message names person_other_gongdi, since it is checked first.
    missingId: {
      id = R.id.acctHeadView;
      View acctHeadView = ViewBindings.findChildViewById(rootView, id);
      if (acctHeadView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure inside it comes ahead of
      // the checks for the TextView and the list.
      AccountingHeadBinding accountingHead = AccountingHeadBinding.bind(acctHeadView);

      id = R.id.person_other_gongdi;
      TextView personOtherGongdi = ViewBindings.findChildViewById(rootView, id);
      if (personOtherGongdi == null) {
        break missingId;
      }

      id = R.id.rvStatPersonOther;
      RecyclerView rvStatPersonOther = ViewBindings.findChildViewById(rootView, id);
      if (rvStatPersonOther == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new AccountStatPersonOtherActivityBinding((LinearLayout) rootView, accountingHead,
          personOtherGongdi, rvStatPersonOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
