/*
 * Binds a LinearLayout root that holds one FrameLayout found by the fragment_container id. bind
 * requires that child, throws with its resource name if it is absent, and otherwise casts the root
 * and stores both views.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class GongdiAddActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The single child this binding exposes: a FrameLayout holding the host's content area.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  public GongdiAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GongdiAddActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup, so that the error path can name it if the lookup
      // returns null.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new GongdiAddActivityBinding((LinearLayout) rootView, fragmentContainer);
    }
    // Only fragment_container can be missing here, so this message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
