/*
 * Binds a layout with a LinearLayout root that holds a Button, a SmartTabLayout and a ViewPager.
 * bind finds them in that order and reports the first missing id through a NullPointerException.
 * Otherwise it returns an instance exposing all three, and connecting the tabs to the pager is
 * left to whoever uses the binding.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.daltato.gongyou.R;

public final class EmpZhiweiManageActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFabu;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  public EmpZhiweiManageActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnFabu,
      @NonNull SmartTabLayout tabLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnFabu = btnFabu;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpZhiweiManageActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnFabu;
      Button btnFabu = ViewBindings.findChildViewById(rootView, id);
      if (btnFabu == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The lookup is generic over any View, and the assignment casts the result to
      // SmartTabLayout, so a different view type with this id fails with ClassCastException.
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new EmpZhiweiManageActivityBinding((LinearLayout) rootView, btnFabu, tabLayout, vp);
    }
    // If btnFabu is found but tabLayout is missing, id is R.id.tabLayout here and vp is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
