/*
 * Wraps an empty-state layout that has no child with an id, so the binding holds only its
 * LinearLayout root, which bind casts and stores.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyViewGongdiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmptyViewGongdiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewGongdiBinding bind(@NonNull View rootView) {
    // Checks for a null root at run time, since the annotation alone does not stop a null
    // argument; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyViewGongdiBinding((LinearLayout) rootView);
  }
}
