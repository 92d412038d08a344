/*
 * Holds a LinearLayout root and five views found inside it, one ImageView and four TextViews, as
 * final public fields. bind resolves the five ids in field order and stops at the first one with
 * no matching view, throwing a NullPointerException that names it. When all five are present, it
 * casts the root to LinearLayout and passes everything to the constructor, and getRoot returns
 * that same root.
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

public final class EmpChangeRoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView changeRoleImg;

  @NonNull
  public final TextView roleNoChange;

  @NonNull
  public final TextView roleText1;

  @NonNull
  public final TextView roleText2;

  @NonNull
  public final TextView roleWorkerBtn;

  public EmpChangeRoleBinding(@NonNull LinearLayout root, @NonNull ImageView changeRoleImg,
      @NonNull TextView roleNoChange, @NonNull TextView roleText1, @NonNull TextView roleText2,
      @NonNull TextView roleWorkerBtn) {
    this.root = root;
    this.changeRoleImg = changeRoleImg;
    this.roleNoChange = roleNoChange;
    this.roleText1 = roleText1;
    this.roleText2 = roleText2;
    this.roleWorkerBtn = roleWorkerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmpChangeRoleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.changeRoleImg;
      ImageView changeRoleImg = ViewBindings.findChildViewById(rootView, id);
      if (changeRoleImg == null) {
        break missingId;
      }

      id = R.id.roleNoChange;
      TextView roleNoChange = ViewBindings.findChildViewById(rootView, id);
      if (roleNoChange == null) {
        break missingId;
      }

      // If changeRoleImg and roleNoChange are found but roleText1 is not, the block is left with
      // id still equal to R.id.roleText1, so the message names roleText1, and roleText2 and
      // roleWorkerBtn are never looked up.
      id = R.id.roleText1;
      TextView roleText1 = ViewBindings.findChildViewById(rootView, id);
      if (roleText1 == null) {
        break missingId;
      }

      id = R.id.roleText2;
      TextView roleText2 = ViewBindings.findChildViewById(rootView, id);
      if (roleText2 == null) {
        break missingId;
      }

      id = R.id.roleWorkerBtn;
      TextView roleWorkerBtn = ViewBindings.findChildViewById(rootView, id);
      if (roleWorkerBtn == null) {
        break missingId;
      }

      return new EmpChangeRoleBinding((LinearLayout) rootView, changeRoleImg, roleNoChange,
          roleText1, roleText2, roleWorkerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
