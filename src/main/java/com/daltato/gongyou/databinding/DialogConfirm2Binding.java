/*
 * Binds a confirmation dialog whose root is a ConstraintLayout, with cancel, close and confirm
 * buttons and message and title texts. bind looks up the five children by id in order and throws
 * on the first one missing; otherwise it builds the binding. getRoot returns the ConstraintLayout,
 * and no field other than rootView refers to the root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class DialogConfirm2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  public DialogConfirm2Binding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button closeButton, @NonNull Button confirmButton, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a complete binding or throws; it never returns null. The root must be a
   * ConstraintLayout because of the cast at the end.
   */
  @NonNull
  public static DialogConfirm2Binding bind(@NonNull View rootView) {
    // id keeps the last id tried, which after a break is the one that was not found.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all five children were found, so a root of the wrong type
      // surfaces as ClassCastException only when every child exists.
      return new DialogConfirm2Binding((ConstraintLayout) rootView, cancelButton, closeButton,
          confirmButton, messageText, titleText);
    }
    // Example: if tvMessage is missing, id is R.id.tvMessage at the break, so tvTitle is never
    // checked and only tvMessage is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
