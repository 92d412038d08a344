/*
 * Binds the third add step, which has the same shape as the second: a LinearLayout root, two
 * options made of a row, hint, image, radio image and label, and a top hint. bind finds the views
 * through the addFm3 id set, plus the shared addTopHint. Lookups run in a fixed order, and the
 * first one that returns null is reported by resource name in a NullPointerException. Only a
 * layout with all eleven children produces a binding, and it gets there after its root is cast to
 * LinearLayout.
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

public final class GongdiAddFragment3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field names match the step-two binding, but here they are filled from addFm3 ids, so each
   * step's views stay separate.
   */
  @NonNull
  public final LinearLayout choose1Layout;

  @NonNull
  public final LinearLayout choose2Layout;

  @NonNull
  public final TextView hint1Text;

  @NonNull
  public final TextView hint2Text;

  @NonNull
  public final ImageView img1Image;

  @NonNull
  public final ImageView img2Image;

  @NonNull
  public final ImageView radio1Image;

  @NonNull
  public final ImageView radio2Image;

  @NonNull
  public final TextView tv1Text;

  @NonNull
  public final TextView tv2Text;

  @NonNull
  public final TextView topHintText;

  public GongdiAddFragment3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choose1Layout, @NonNull LinearLayout choose2Layout,
      @NonNull TextView hint1Text, @NonNull TextView hint2Text, @NonNull ImageView img1Image,
      @NonNull ImageView img2Image, @NonNull ImageView radio1Image,
      @NonNull ImageView radio2Image, @NonNull TextView tv1Text, @NonNull TextView tv2Text,
      @NonNull TextView topHintText) {
    this.rootView = rootView;
    this.choose1Layout = choose1Layout;
    this.choose2Layout = choose2Layout;
    this.hint1Text = hint1Text;
    this.hint2Text = hint2Text;
    this.img1Image = img1Image;
    this.img2Image = img2Image;
    this.radio1Image = radio1Image;
    this.radio2Image = radio2Image;
    this.tv1Text = tv1Text;
    this.tv2Text = tv2Text;
    this.topHintText = topHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GongdiAddFragment3Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break happens it names the view that was not found.
    int id;
    missingId: {
      id = R.id.addFm3Choose1;
      LinearLayout choose1Layout = ViewBindings.findChildViewById(rootView, id);
      if (choose1Layout == null) {
        break missingId;
      }

      id = R.id.addFm3Choose2;
      LinearLayout choose2Layout = ViewBindings.findChildViewById(rootView, id);
      if (choose2Layout == null) {
        break missingId;
      }

      id = R.id.addFm3Hint1;
      TextView hint1Text = ViewBindings.findChildViewById(rootView, id);
      if (hint1Text == null) {
        break missingId;
      }

      id = R.id.addFm3Hint2;
      TextView hint2Text = ViewBindings.findChildViewById(rootView, id);
      if (hint2Text == null) {
        break missingId;
      }

      id = R.id.addFm3Img1;
      ImageView img1Image = ViewBindings.findChildViewById(rootView, id);
      if (img1Image == null) {
        break missingId;
      }

      id = R.id.addFm3Img2;
      ImageView img2Image = ViewBindings.findChildViewById(rootView, id);
      if (img2Image == null) {
        break missingId;
      }

      // The radio images are looked up after both rows, hints and images, so a layout missing a
      // row and a radio reports the row.
      id = R.id.addFm3Radio1;
      ImageView radio1Image = ViewBindings.findChildViewById(rootView, id);
      if (radio1Image == null) {
        break missingId;
      }

      id = R.id.addFm3Radio2;
      ImageView radio2Image = ViewBindings.findChildViewById(rootView, id);
      if (radio2Image == null) {
        break missingId;
      }

      id = R.id.addFm3Tv1;
      TextView tv1Text = ViewBindings.findChildViewById(rootView, id);
      if (tv1Text == null) {
        break missingId;
      }

      id = R.id.addFm3Tv2;
      TextView tv2Text = ViewBindings.findChildViewById(rootView, id);
      if (tv2Text == null) {
        break missingId;
      }

      // addTopHint is the only id here without the addFm3 prefix; it is found under this binding's
      // root, like every other lookup.
      id = R.id.addTopHint;
      TextView topHintText = ViewBindings.findChildViewById(rootView, id);
      if (topHintText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass; a different root type throws
      // ClassCastException here, not the missing-view error.
      return new GongdiAddFragment3Binding((LinearLayout) rootView, choose1Layout, choose2Layout,
          hint1Text, hint2Text, img1Image, img2Image, radio1Image, radio2Image, tv1Text, tv2Text,
          topHintText);
    }
    // A missing addFm3Tv1, for example, produces the message "Missing required view with ID:
    // com.daltato.gongyou:id/addFm3Tv1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
