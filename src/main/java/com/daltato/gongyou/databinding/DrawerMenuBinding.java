/*
 * Wraps a side menu layout rooted at a LinearLayout that has four required ImageView children.
 * bind checks iv_ratio, iv_settings, iv_share and iv_verify in that order. It returns a binding
 * holding the root and those four images, or throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * 侧边菜单布局
 */
public final class DrawerMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRatio;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVerify;

  public DrawerMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRatio,
      @NonNull ImageView ivSettings, @NonNull ImageView ivShare, @NonNull ImageView ivVerify) {
    this.rootView = rootView;
    this.ivRatio = ivRatio;
    this.ivSettings = ivSettings;
    this.ivShare = ivShare;
    this.ivVerify = ivVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuBinding bind(@NonNull View rootView) {
    int id;
    // No contentLayout alias is made here. The root is cast only when the binding is built, so a
    // non-LinearLayout root fails there with ClassCastException after all four lookups.
    missingId: {
      id = R.id.iv_ratio;
      ImageView ivRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivRatio == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      return new DrawerMenuBinding((LinearLayout) rootView, ivRatio, ivSettings, ivShare, ivVerify);
    }
    // getResourceName turns the numeric id into the qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
