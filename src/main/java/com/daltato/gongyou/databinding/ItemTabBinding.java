/*
 * Holds the views of a layout with a RelativeLayout root: a FrameLayout, two image views and two
 * text views. bind looks up iv_icon, iv_selected, iv_unselected, tv_badge and tv_title in that
 * order below the given view. The first one not found ends the call with a NullPointerException
 * naming its resource. When all are present, the root is cast and the views are passed to the
 * constructor; getRoot returns that root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as FrameLayout, not ImageView, because the lookup at iv_icon assigns to a FrameLayout;
   * the layout must declare that class, or a subclass, under this ID.
   */
  @NonNull
  public final FrameLayout ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivUnselected;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvTitle;

  public ItemTabBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ivIcon,
      @NonNull ImageView ivSelected, @NonNull ImageView ivUnselected, @NonNull TextView tvBadge,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.ivUnselected = ivUnselected;
    this.tvBadge = tvBadge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      FrameLayout ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_unselected;
      ImageView ivUnselected = ViewBindings.findChildViewById(rootView, id);
      if (ivUnselected == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ivSelected and ivUnselected are both ImageView, and tvBadge and tvTitle are both TextView,
      // so swapping either pair would compile but bind each field to the wrong view.
      return new ItemTabBinding((RelativeLayout) rootView, ivIcon, ivSelected, ivUnselected,
          tvBadge, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
