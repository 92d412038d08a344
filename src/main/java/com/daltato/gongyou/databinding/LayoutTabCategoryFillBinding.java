/*
 * Wraps a layout made of a single TextView, so bind just checks the root for null and casts it,
 * with both fields pointing at that one view.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTabCategoryFillBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public LayoutTabCategoryFillBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabCategoryFillBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, and it throws ClassCastException when the root is some
    // other kind of view.
    TextView textView = (TextView) rootView;

    return new LayoutTabCategoryFillBinding((TextView) rootView, textView);
  }
}
