/*
 * Binds a LinearLayout to a SmartTabLayout found by tabLayout and a ViewPager found by vp. bind
 * searches for both in that order and throws a NullPointerException naming the first one that is
 * absent. Otherwise it returns the pair wrapped with the cast root. This class only holds the two
 * views and does not link the tab strip to the pager.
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

public final class AccountWriteActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public AccountWriteActivityBinding(@NonNull LinearLayout rootView,
                                        @NonNull SmartTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountWriteActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.tabLayout;
            // The found view must be a SmartTabLayout. A view of another type with this id fails
            // with a ClassCastException at this assignment.
            SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new AccountWriteActivityBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        // This code is reached only through a break, with id holding either tabLayout or vp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
