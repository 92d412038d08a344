/*
 * Binds a LinearLayout root to a nested AccountingHeadBinding, five TextViews, a RecyclerView and
 * a SmartRefreshLayout, all resolved from beneath that root. bind finds the header view first and
 * wraps it in its own binding before checking the other ids in order. The first missing id ends
 * the search and is reported by name; when all are found, every reference goes to the constructor,
 * and getRoot returns the same root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltato.gongyou.R;

public final class AccountStatMonthActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A binding object rather than a view: it wraps the view found under the acctHeadView id and
   * gives access to that header's own children.
   */
  @NonNull
  public final AccountingHeadBinding accountingHead;

  @NonNull
  public final TextView gongdiMonthTv;

  @NonNull
  public final TextView gongdiMonthYear;

  @NonNull
  public final TextView gongdiMonthYearZong;

  @NonNull
  public final TextView gongdiMonthZhang;

  @NonNull
  public final RecyclerView rvStatMonth;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView statMonthGong;

  public AccountStatMonthActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AccountingHeadBinding accountingHead, @NonNull TextView gongdiMonthTv,
      @NonNull TextView gongdiMonthYear, @NonNull TextView gongdiMonthYearZong,
      @NonNull TextView gongdiMonthZhang, @NonNull RecyclerView rvStatMonth,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView statMonthGong) {
    this.rootView = rootView;
    this.accountingHead = accountingHead;
    this.gongdiMonthTv = gongdiMonthTv;
    this.gongdiMonthYear = gongdiMonthYear;
    this.gongdiMonthYearZong = gongdiMonthYearZong;
    this.gongdiMonthZhang = gongdiMonthZhang;
    this.rvStatMonth = rvStatMonth;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statMonthGong = statMonthGong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatMonthActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example of the order: if acctHeadView exists but gongdiMonthYear and statMonthGong are both
    // missing, the exception names gongdiMonthYear, the earlier of the two.
    missingId: {
      // The header is fetched as a plain View because only its presence is checked here; its inner
      // views are resolved by AccountingHeadBinding.bind.
      id = R.id.acctHeadView;
      View acctHeadView = ViewBindings.findChildViewById(rootView, id);
      if (acctHeadView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the header is found and before any later id is checked.
      // Any error it raises therefore comes ahead of the checks from gongdiMonthTv onward.
      AccountingHeadBinding accountingHead = AccountingHeadBinding.bind(acctHeadView);

      id = R.id.gongdiMonthTv;
      TextView gongdiMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (gongdiMonthTv == null) {
        break missingId;
      }

      id = R.id.gongdiMonthYear;
      TextView gongdiMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (gongdiMonthYear == null) {
        break missingId;
      }

      id = R.id.gongdiMonthYearZong;
      TextView gongdiMonthYearZong = ViewBindings.findChildViewById(rootView, id);
      if (gongdiMonthYearZong == null) {
        break missingId;
      }

      id = R.id.gongdiMonthZhang;
      TextView gongdiMonthZhang = ViewBindings.findChildViewById(rootView, id);
      if (gongdiMonthZhang == null) {
        break missingId;
      }

      id = R.id.rvStatMonth;
      RecyclerView rvStatMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvStatMonth == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The refresh container is looked up like any other child; a view with this id that is not a
      // SmartRefreshLayout fails the assignment with ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.statMonthGong;
      TextView statMonthGong = ViewBindings.findChildViewById(rootView, id);
      if (statMonthGong == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root itself to be a
      // LinearLayout.
      return new AccountStatMonthActivityBinding((LinearLayout) rootView, accountingHead,
          gongdiMonthTv, gongdiMonthYear, gongdiMonthYearZong, gongdiMonthZhang, rvStatMonth,
          smartRefreshLayout, statMonthGong);
    }
    // id still holds the id whose lookup returned null, because each step sets id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
