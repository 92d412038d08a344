/*
 * Holds typed references to a layout whose root LinearLayout contains a TabLayout and a
 * ViewPager2. bind looks up each required child under the given root and returns a filled binding,
 * or throws naming the first child it could not find.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltato.gongyou.R;

public final class MainActivity2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the one cast root into both parameters, so container is
   * the root layout itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order (root, tabs, pager, container) differs from field order, so keep bind's call
   * in step with this signature.
   */
  public MainActivity2Binding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivity2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }

      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      // The root layout is also exposed as the container.
      LinearLayout container = (LinearLayout) rootView;
      return new MainActivity2Binding(container, tabLayout, viewPager, container);
    }
    // Example: with tabLayout found but viewPager absent, id is R.id.viewPager and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
