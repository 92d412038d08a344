/*
 * Binds the first step of an add flow: a LinearLayout root with two choice rows, a radio image for
 * each, and a top hint text. bind looks up the five children in order and stops at the first
 * missing one, reporting its resource name in a NullPointerException. Once all are found, it casts
 * the root and passes everything to the constructor in the same order.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class GongdiAddFragment1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * choose1Layout and radio1Image form one option and choose2Layout and radio2Image form the
   * other, matched by the 1 and 2 in their ids.
   */
  @NonNull
  public final LinearLayout choose1Layout;

  @NonNull
  public final LinearLayout choose2Layout;

  @NonNull
  public final ImageView radio1Image;

  @NonNull
  public final ImageView radio2Image;

  @NonNull
  public final TextView topHintText;

  public GongdiAddFragment1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choose1Layout, @NonNull LinearLayout choose2Layout,
      @NonNull ImageView radio1Image, @NonNull ImageView radio2Image,
      @NonNull TextView topHintText) {
    this.rootView = rootView;
    this.choose1Layout = choose1Layout;
    this.choose2Layout = choose2Layout;
    this.radio1Image = radio1Image;
    this.radio2Image = radio2Image;
    this.topHintText = topHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GongdiAddFragment1Binding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so a break leaves the first missing id in place for the error
    // message.
    int id;
    missingId: {
      id = R.id.addFm1Choose1;
      LinearLayout choose1Layout = ViewBindings.findChildViewById(rootView, id);
      if (choose1Layout == null) {
        break missingId;
      }

      id = R.id.addFm1Choose2;
      LinearLayout choose2Layout = ViewBindings.findChildViewById(rootView, id);
      if (choose2Layout == null) {
        break missingId;
      }

      id = R.id.addFm1Radio1;
      ImageView radio1Image = ViewBindings.findChildViewById(rootView, id);
      if (radio1Image == null) {
        break missingId;
      }

      id = R.id.addFm1Radio2;
      ImageView radio2Image = ViewBindings.findChildViewById(rootView, id);
      if (radio2Image == null) {
        break missingId;
      }

      // The addTopHint id is also used by the other add-step bindings; each lookup searches only
      // below its own root, so the shared name does not clash.
      id = R.id.addTopHint;
      TextView topHintText = ViewBindings.findChildViewById(rootView, id);
      if (topHintText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new GongdiAddFragment1Binding((LinearLayout) rootView, choose1Layout, choose2Layout,
          radio1Image, radio2Image, topHintText);
    }
    // For example, if addFm1Radio2 is missing, id still holds it, and the message shows
    // "com.daltato.gongyou:id/addFm1Radio2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
