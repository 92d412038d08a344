/*
 * Exposes an update prompt layout rooted at a LinearLayout: a confirm button, a later control, and
 * two text views for a version name and description. bind resolves the required children one by
 * one and returns a binding only when all four are found. Otherwise it throws with the resource
 * name of the first missing id.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * APP更新提示对话框
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvVersionDesc;

  @NonNull
  public final TextView tvVersionName;

  public DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView btnLater, @NonNull LinearLayout contentLayout,
      @NonNull TextView tvVersionDesc, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLater = btnLater;
    this.contentLayout = contentLayout;
    this.tvVersionDesc = tvVersionDesc;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnLater;
      // btnLater is typed as TextView, so the layout may use any TextView subclass for it, while
      // btnConfirm must be a Button.
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      // The root is reused as contentLayout between lookups; it is never searched for by id, so it
      // cannot be the reported missing view.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tvVersionDesc;
      TextView tvVersionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionDesc == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, btnConfirm, btnLater, contentLayout,
          tvVersionDesc, tvVersionName);
    }
    // Turning the numeric id back into its resource name yields a readable message, of the form
    // package:id/tvVersionName when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
