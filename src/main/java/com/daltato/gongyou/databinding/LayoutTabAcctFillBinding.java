/*
 * Wraps a layout whose root is itself a single TextView, so bind does no child lookup and both
 * fields end up referring to the same object.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTabAcctFillBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public LayoutTabAcctFillBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabAcctFillBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast can throw
    // ClassCastException for a root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a TextView, this cast throws ClassCastException; nothing else is checked.
    TextView textView = (TextView) rootView;

    return new LayoutTabAcctFillBinding((TextView) rootView, textView);
  }
}
