/*
 * Wraps an empty-state layout for job management that has no child with an id, so bind only checks
 * the root for null, casts it to LinearLayout and stores it.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyViewJobManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmptyViewJobManageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewJobManageBinding bind(@NonNull View rootView) {
    // A null root throws here with the parameter name; a root that is not a LinearLayout fails at
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyViewJobManageBinding((LinearLayout) rootView);
  }
}
