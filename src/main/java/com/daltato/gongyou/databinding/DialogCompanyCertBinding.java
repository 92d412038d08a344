/*
 * Binds a dialog layout with a choose-photo button, a close button and an outside view. The root
 * LinearLayout is stored both as rootView and as contentLayout. bind collects the three children
 * by id and throws if any is missing.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class DialogCompanyCertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button choosePhotoButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final View outView;

  /**
   * Same object as rootView, not a child looked up by id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public DialogCompanyCertBinding(@NonNull LinearLayout rootView,
      @NonNull Button choosePhotoButton, @NonNull Button closeButton, @NonNull View outView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.choosePhotoButton = choosePhotoButton;
    this.closeButton = closeButton;
    this.outView = outView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Never returns null: it either finds all three children or throws.
   */
  @NonNull
  public static DialogCompanyCertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_choose_photo;
      Button choosePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.out_view;
      View outView = ViewBindings.findChildViewById(rootView, id);
      if (outView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, only after all three
      // lookups succeed.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new DialogCompanyCertBinding((LinearLayout) rootView, choosePhotoButton, closeButton,
          outView, contentLayout);
    }
    // Example: if btnClose is missing, id is R.id.btnClose at the break, and that resource's name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
