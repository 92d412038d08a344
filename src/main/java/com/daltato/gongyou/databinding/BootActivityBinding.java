/*
 * Exposes a FrameLayout root twice, as rootView and as container, for a layout with no named
 * children. bind guards against a null root and otherwise just casts it, so no lookup can fail.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BootActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public BootActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BootActivityBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object becomes container. If the root is any other layout type, ClassCastException
    // is thrown instead of a NullPointerException.
    FrameLayout container = (FrameLayout) rootView;

    return new BootActivityBinding((FrameLayout) rootView, container);
  }
}
