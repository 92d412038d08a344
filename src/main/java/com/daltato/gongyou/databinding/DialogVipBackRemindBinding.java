/*
 * Collects a reminder dialog layout rooted at a LinearLayout with nine required children: two
 * outer views, a text view used as a button, two close controls, an image and three text views.
 * bind looks them up in the order the fields are declared, reusing the root as contentLayout. It
 * aborts at the first child it cannot find by throwing a NullPointerException that names that id.
 * Every field is final and set once in the constructor.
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

/**
 * 返回提醒对话框
 */
public final class DialogVipBackRemindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View outView1;

  @NonNull
  public final View outView2;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView vipBackBtn;

  /**
   * The two close controls differ in type: vipBackClose1 is an ImageView and vipBackClose2 a
   * TextView, and bind checks each against its own type.
   */
  @NonNull
  public final ImageView vipBackClose1;

  @NonNull
  public final TextView vipBackClose2;

  @NonNull
  public final ImageView vipBackImage;

  @NonNull
  public final TextView vipBackTv1;

  @NonNull
  public final TextView vipBackTv2;

  @NonNull
  public final TextView vipBackTv3;

  public DialogVipBackRemindBinding(@NonNull LinearLayout rootView, @NonNull View outView1,
      @NonNull View outView2, @NonNull LinearLayout contentLayout, @NonNull TextView vipBackBtn,
      @NonNull ImageView vipBackClose1, @NonNull TextView vipBackClose2,
      @NonNull ImageView vipBackImage, @NonNull TextView vipBackTv1, @NonNull TextView vipBackTv2,
      @NonNull TextView vipBackTv3) {
    this.rootView = rootView;
    this.outView1 = outView1;
    this.outView2 = outView2;
    this.contentLayout = contentLayout;
    this.vipBackBtn = vipBackBtn;
    this.vipBackClose1 = vipBackClose1;
    this.vipBackClose2 = vipBackClose2;
    this.vipBackImage = vipBackImage;
    this.vipBackTv1 = vipBackTv1;
    this.vipBackTv2 = vipBackTv2;
    this.vipBackTv3 = vipBackTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBackRemindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed sequence with id reassigned each time. If vipBackImage is absent, the
    // three text view lookups after it are skipped and the message names vipBackImage.
    missingId: {
      id = R.id.out_view1;
      View outView1 = ViewBindings.findChildViewById(rootView, id);
      if (outView1 == null) {
        break missingId;
      }

      id = R.id.out_view2;
      View outView2 = ViewBindings.findChildViewById(rootView, id);
      if (outView2 == null) {
        break missingId;
      }

      // contentLayout is the root itself, so it needs no lookup and cannot be the reported missing
      // id.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.vipBackBtn;
      TextView vipBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBackBtn == null) {
        break missingId;
      }

      id = R.id.vipBackClose1;
      ImageView vipBackClose1 = ViewBindings.findChildViewById(rootView, id);
      if (vipBackClose1 == null) {
        break missingId;
      }

      id = R.id.vipBackClose2;
      TextView vipBackClose2 = ViewBindings.findChildViewById(rootView, id);
      if (vipBackClose2 == null) {
        break missingId;
      }

      id = R.id.vipBackImage;
      ImageView vipBackImage = ViewBindings.findChildViewById(rootView, id);
      if (vipBackImage == null) {
        break missingId;
      }

      id = R.id.vipBackTv1;
      TextView vipBackTv1 = ViewBindings.findChildViewById(rootView, id);
      if (vipBackTv1 == null) {
        break missingId;
      }

      id = R.id.vipBackTv2;
      TextView vipBackTv2 = ViewBindings.findChildViewById(rootView, id);
      if (vipBackTv2 == null) {
        break missingId;
      }

      id = R.id.vipBackTv3;
      TextView vipBackTv3 = ViewBindings.findChildViewById(rootView, id);
      if (vipBackTv3 == null) {
        break missingId;
      }

      return new DialogVipBackRemindBinding((LinearLayout) rootView, outView1, outView2,
          contentLayout, vipBackBtn, vipBackClose1, vipBackClose2, vipBackImage, vipBackTv1,
          vipBackTv2, vipBackTv3);
    }
    // This point is reached only through a break, so id is always the resource id of the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
