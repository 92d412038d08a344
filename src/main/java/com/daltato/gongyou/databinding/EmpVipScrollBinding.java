/*
 * Binds a layout that is a single HorizontalScrollView with no child lookups. bind checks for a
 * null root, then casts it, so any other view type throws ClassCastException.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmpVipScrollBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  public EmpVipScrollBinding(@NonNull HorizontalScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpVipScrollBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield an instance whose
    // non-null root field is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmpVipScrollBinding((HorizontalScrollView) rootView);
  }
}
