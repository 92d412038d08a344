/*
 * Binds a layout whose RelativeLayout root holds one TextView. bind makes a single lookup, so it
 * reports a missing child directly rather than through a labeled block, and contentLayout is the
 * root itself.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpVipRvItem1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView item1Tv;

  public EmpVipRvItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView item1Tv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.item1Tv = item1Tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpVipRvItem1Binding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root that is not a RelativeLayout throws
    // ClassCastException rather than the missing-view error.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    TextView item1Tv = ViewBindings.findChildViewById(rootView, R.id.item1Tv);
    if (item1Tv == null) {
      // R.id.item1Tv is the only id that can be missing, so it is named here directly instead of
      // being tracked in a variable.
      String missingId = rootView.getResources().getResourceName(R.id.item1Tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new EmpVipRvItem1Binding((RelativeLayout) rootView, contentLayout, item1Tv);
  }
}
