/*
 * Binds a layout made of one TextView and nothing else. bind rejects null with a
 * NullPointerException named rootView, and both fields end up pointing at the root itself.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmpJobTagInnerBinding implements ViewBinding {
  @NonNull
  public final TextView rootTextView;

  @NonNull
  public final TextView textView;

  public EmpJobTagInnerBinding(@NonNull TextView rootTextView, @NonNull TextView textView) {
    this.rootTextView = rootTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static EmpJobTagInnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so passing any other kind of view throws ClassCastException
    // here.
    TextView textView = (TextView) rootView;

    return new EmpJobTagInnerBinding((TextView) rootView, textView);
  }
}
