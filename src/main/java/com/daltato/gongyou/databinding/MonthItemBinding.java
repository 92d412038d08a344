/*
 * Binds a layout whose root is itself the month TextView, so both fields reference the same object
 * and there is no child lookup.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MonthItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView monthText;

  public MonthItemBinding(@NonNull TextView rootView, @NonNull TextView monthText) {
    this.rootView = rootView;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthItemBinding bind(@NonNull View rootView) {
    // Unlike a child search, a null root is caught explicitly, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView; a non-TextView root throws ClassCastException here.
    TextView monthText = (TextView) rootView;

    return new MonthItemBinding((TextView) rootView, monthText);
  }
}
