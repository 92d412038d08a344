/*
 * Binds a RelativeLayout row holding an ImageView ivDelete and a TextView nameText. bind finds
 * both by id under the root and throws a NullPointerException with the missing id's name if either
 * is absent.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class WorkerLeaveItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView nameText;

  public WorkerLeaveItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * ivDelete is checked first, so when both views are missing the message names ivDelete.
   */
  @NonNull
  public static WorkerLeaveItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, this root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new WorkerLeaveItemBinding((RelativeLayout) rootView, ivDelete, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
