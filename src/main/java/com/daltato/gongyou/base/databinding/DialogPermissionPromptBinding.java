/*
 * Holds the permission prompt dialog's root and its two text views, after checking that both views
 * exist.
 */
package com.daltato.gongyou.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * Binds the views of the permission prompt dialog.
 */
public final class DialogPermissionPromptBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionTips;

  /**
   * The constructor is public, so callers can also build a binding from views they already hold.
   */
  public DialogPermissionPromptBinding(@NonNull LinearLayout root,
      @NonNull TextView tvPermissionDesc, @NonNull TextView tvPermissionTips) {
    this.root = root;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTips = tvPermissionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPermissionPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. A missing view breaks out of this block, and the exception
    // then names that id's resource.
    missingId: {
      id = R.id.tvPermissionDesc;
      TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tvPermissionTips;
      TextView tvPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast fails.
      return new DialogPermissionPromptBinding((LinearLayout) rootView, tvPermissionDesc, tvPermissionTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
