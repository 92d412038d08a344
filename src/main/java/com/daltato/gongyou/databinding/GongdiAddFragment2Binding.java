/*
 * Binds the second add step, a LinearLayout root with two options. Each option has a row layout,
 * hint text, image, radio image and label text, and a top hint sits above them. bind looks up the
 * eleven children in a fixed order: both rows, then hints, images, radios and labels, pairing 1
 * before 2, and the top hint last. The first null result ends the labeled block, and its id
 * becomes the named cause of a NullPointerException. Otherwise the root is cast and all twelve
 * views are stored through the constructor.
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

public final class GongdiAddFragment2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each option is one set of five views: choose1Layout with hint1Text, img1Image, radio1Image and
   * tv1Text, and the same for option 2.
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

  public GongdiAddFragment2Binding(@NonNull LinearLayout rootView,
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
  public static GongdiAddFragment2Binding bind(@NonNull View rootView) {
    // Holds the id being searched for, so the error path knows which of the eleven lookups failed.
    int id;
    missingId: {
      // The order matters only for reporting: with several views missing, the message names the
      // earliest one tried, here a row layout before any hint or image.
      id = R.id.addFm2Choose1;
      LinearLayout choose1Layout = ViewBindings.findChildViewById(rootView, id);
      if (choose1Layout == null) {
        break missingId;
      }

      id = R.id.addFm2Choose2;
      LinearLayout choose2Layout = ViewBindings.findChildViewById(rootView, id);
      if (choose2Layout == null) {
        break missingId;
      }

      id = R.id.addFm2Hint1;
      TextView hint1Text = ViewBindings.findChildViewById(rootView, id);
      if (hint1Text == null) {
        break missingId;
      }

      id = R.id.addFm2Hint2;
      TextView hint2Text = ViewBindings.findChildViewById(rootView, id);
      if (hint2Text == null) {
        break missingId;
      }

      id = R.id.addFm2Img1;
      ImageView img1Image = ViewBindings.findChildViewById(rootView, id);
      if (img1Image == null) {
        break missingId;
      }

      id = R.id.addFm2Img2;
      ImageView img2Image = ViewBindings.findChildViewById(rootView, id);
      if (img2Image == null) {
        break missingId;
      }

      id = R.id.addFm2Radio1;
      ImageView radio1Image = ViewBindings.findChildViewById(rootView, id);
      if (radio1Image == null) {
        break missingId;
      }

      id = R.id.addFm2Radio2;
      ImageView radio2Image = ViewBindings.findChildViewById(rootView, id);
      if (radio2Image == null) {
        break missingId;
      }

      id = R.id.addFm2Tv1;
      TextView tv1Text = ViewBindings.findChildViewById(rootView, id);
      if (tv1Text == null) {
        break missingId;
      }

      id = R.id.addFm2Tv2;
      TextView tv2Text = ViewBindings.findChildViewById(rootView, id);
      if (tv2Text == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both addTopHint and addFm2Tv2 reports addFm2Tv2.
      id = R.id.addTopHint;
      TextView topHintText = ViewBindings.findChildViewById(rootView, id);
      if (topHintText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; all of the views share types
      // (TextView or ImageView), so swapping two of them would still compile but bind the wrong
      // views.
      return new GongdiAddFragment2Binding((LinearLayout) rootView, choose1Layout, choose2Layout,
          hint1Text, hint2Text, img1Image, img2Image, radio1Image, radio2Image, tv1Text, tv2Text,
          topHintText);
    }
    // For example, a missing addFm2Img1 yields "Missing required view with ID:
    // com.daltato.gongyou:id/addFm2Img1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
