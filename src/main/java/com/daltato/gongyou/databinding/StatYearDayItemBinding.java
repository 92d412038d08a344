/*
 * Wraps a root view that has no looked-up children, exposing it as both root and rootCopy; bind
 * does no searches and throws only when rootView is null.
 */
package com.daltato.gongyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StatYearDayItemBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final View rootCopy;

  public StatYearDayItemBinding(@NonNull View root, @NonNull View rootCopy) {
    this.root = root;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static StatYearDayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    if (rootView == null) {
      // The message is the parameter name, not a resource name, since no id lookup takes place.
      throw new NullPointerException("rootView");
    }

    // rootCopy is the same object as rootView, so root and rootCopy always refer to one view.
    View rootCopy = rootView;

    return new StatYearDayItemBinding(rootView, rootCopy);
  }
}
