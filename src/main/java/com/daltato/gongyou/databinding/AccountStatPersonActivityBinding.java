/*
 * Binds a LinearLayout root to a nested AccountingHeadBinding and one RecyclerView found beneath
 * it. bind looks up the header view first, wraps it at once in its own binding, and then checks
 * for the list. When both are found the constructor stores them; otherwise the missing id is named
 * in a NullPointerException.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatPersonActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AccountingHeadBinding accountingHead;

  @NonNull
  public final RecyclerView rvStatPerson;

  public AccountStatPersonActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AccountingHeadBinding accountingHead, @NonNull RecyclerView rvStatPerson) {
    this.rootView = rootView;
    this.accountingHead = accountingHead;
    this.rvStatPerson = rvStatPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatPersonActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only two ids are checked: acctHeadView, then rvStatPerson, so the error can name only one of
    // these two.
    missingId: {
      id = R.id.acctHeadView;
      View acctHeadView = ViewBindings.findChildViewById(rootView, id);
      if (acctHeadView == null) {
        break missingId;
      }
      // The header binding is built before rvStatPerson is looked up, so any failure inside it
      // comes before the list check.
      AccountingHeadBinding accountingHead = AccountingHeadBinding.bind(acctHeadView);

      id = R.id.rvStatPerson;
      RecyclerView rvStatPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvStatPerson == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new AccountStatPersonActivityBinding((LinearLayout) rootView, accountingHead,
          rvStatPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
