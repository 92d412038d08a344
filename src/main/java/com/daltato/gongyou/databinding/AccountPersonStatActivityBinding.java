/*
 * View binding for a screen rooted at a LinearLayout. It holds a nested header binding, a
 * LinearLayout, a SmartTabLayout and a ViewPager. bind finds the header view, binds its children
 * through AccountPersonHeadBinding.bind, and then looks up the remaining three views by id.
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

public final class AccountPersonStatActivityBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  /**
   * Holds the nested binding rather than a View; its root is the view found under the acctHeadView
   * id.
   */
  @NonNull
  public final AccountPersonHeadBinding acctHeadView;

  @NonNull
  public final LinearLayout tabBgLayout;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  public AccountPersonStatActivityBinding(@NonNull LinearLayout root,
      @NonNull AccountPersonHeadBinding acctHeadView, @NonNull LinearLayout tabBgLayout,
      @NonNull SmartTabLayout tabLayout, @NonNull ViewPager vp) {
    this.root = root;
    this.acctHeadView = acctHeadView;
    this.tabBgLayout = tabBgLayout;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountPersonStatActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acctHeadView;
      // Searched as a plain View because only its presence matters here; its type is checked by
      // the nested bind.
      View acctHeadView = ViewBindings.findChildViewById(rootView, id);
      if (acctHeadView == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a view missing inside the header throws
      // from there with the inner id, even if tabBgLayout, tabLayout or vp is missing too.
      AccountPersonHeadBinding binding_acctHeadView = AccountPersonHeadBinding.bind(acctHeadView);

      id = R.id.tabBgLayout;
      LinearLayout tabBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabBgLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes the outer root is a LinearLayout; any other root throws
      // ClassCastException.
      return new AccountPersonStatActivityBinding((LinearLayout) rootView, binding_acctHeadView,
          tabBgLayout, tabLayout, vp);
    }
    // Only a missing outer view reaches here; failures inside the header throw from the nested
    // bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
