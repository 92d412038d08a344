/*
 * Wraps a layout with no required children: bind only rejects null and casts the given view to
 * LinearLayout, so a root of any other type fails with ClassCastException.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmpJobExpectHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public EmpJobExpectHeadBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EmpJobExpectHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmpJobExpectHeadBinding((LinearLayout) rootView);
  }
}
