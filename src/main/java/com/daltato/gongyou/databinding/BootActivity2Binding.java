/*
 * Wraps a layout whose root is a single FrameLayout and exposes that same view as both rootView
 * and container. bind checks only for null and does no id lookups, because there are no child
 * views to find.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BootActivity2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public BootActivity2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BootActivity2Binding bind(@NonNull View rootView) {
    // The annotation does not stop a Java caller from passing null, so this explicit check throws
    // with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself. A root that is not a FrameLayout throws ClassCastException
    // here.
    FrameLayout container = (FrameLayout) rootView;

    return new BootActivity2Binding((FrameLayout) rootView, container);
  }
}
