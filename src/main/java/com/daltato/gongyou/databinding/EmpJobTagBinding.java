/*
 * Binds a layout that is a single TextView: bind rejects null, then casts the root once per field,
 * so rootTextView and textView both reference that same view.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmpJobTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootTextView;

  @NonNull
  public final TextView textView;

  public EmpJobTagBinding(@NonNull TextView rootTextView, @NonNull TextView textView) {
    this.rootTextView = rootTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static EmpJobTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException, before the constructor
    // runs.
    TextView textView = (TextView) rootView;

    return new EmpJobTagBinding((TextView) rootView, textView);
  }
}
