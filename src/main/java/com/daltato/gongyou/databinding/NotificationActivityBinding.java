/*
 * Binds a LinearLayout root to its three required child views, notiLayout, notiSwitch and
 * pushLayout, using the same pattern as the other binding. bind looks each id up in order and
 * throws, naming the first one absent; otherwise it casts the root and returns a holder with final
 * fields.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class NotificationActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout notiLayout;

  @NonNull
  public final ImageView notiSwitch;

  @NonNull
  public final LinearLayout pushLayout;

  public NotificationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notiLayout, @NonNull ImageView notiSwitch,
      @NonNull LinearLayout pushLayout) {
    this.rootView = rootView;
    this.notiLayout = notiLayout;
    this.notiSwitch = notiSwitch;
    this.pushLayout = pushLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: if both notiSwitch and pushLayout are missing, only
    // notiSwitch is named.
    missingId: {
      id = R.id.notiLayout;
      LinearLayout notiLayout = ViewBindings.findChildViewById(rootView, id);
      if (notiLayout == null) {
        break missingId;
      }

      id = R.id.notiSwitch;
      ImageView notiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notiSwitch == null) {
        break missingId;
      }

      id = R.id.pushLayout;
      LinearLayout pushLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, only after all three children were found.
      return new NotificationActivityBinding((LinearLayout) rootView, notiLayout, notiSwitch,
          pushLayout);
    }
    // id still holds the failing lookup's id here, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
