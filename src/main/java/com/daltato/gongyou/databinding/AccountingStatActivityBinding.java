/*
 * Binds a statistics screen built from the shared AccountingHeadBinding header, a SmartTabLayout
 * and a ViewPager. bind resolves the header, then the tabs, then the pager, and throws a
 * NullPointerException naming the first id not found. On success, getRoot returns the LinearLayout
 * it was given. The holder only stores references; it does not connect the tabs to the pager.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.daltato.gongyou.R;

public final class AccountingStatActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AccountingHeadBinding head;

  @NonNull
  public final SmartTabLayout tabs;

  @NonNull
  public final ViewPager pager;

  public AccountingStatActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AccountingHeadBinding head, @NonNull SmartTabLayout tabs, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.head = head;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountingStatActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.acct_head_view;
      View acct_head_view = ViewBindings.findChildViewById(rootView, id);
      if (acct_head_view == null) {
        break missingId;
      }
      // The header's own children are checked by AccountingHeadBinding.bind, so a missing header
      // child throws from there with that child's id.
      AccountingHeadBinding head = AccountingHeadBinding.bind(acct_head_view);

      id = R.id.tabLayout;
      SmartTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new AccountingStatActivityBinding((LinearLayout) rootView, head, tabs, pager);
    }
    // id still holds the failed lookup, for example R.id.vp when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
