/*
 * Maps the ID card photo dialog layout, rooted at a LinearLayout, to typed fields: a choose
 * button, a take button, a close button, an outer view and the content layout. bind finds the four
 * children in order. It fails fast with a NullPointerException naming the first id it cannot find.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * 身份证拍照选择对话框
 */
public final class DialogTakeIdCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnChoosePhoto;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final View outView;

  @NonNull
  public final LinearLayout contentLayout;

  public DialogTakeIdCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnChoosePhoto,
      @NonNull Button btnClose, @NonNull Button btnTakePhoto, @NonNull View outView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.btnChoosePhoto = btnChoosePhoto;
    this.btnClose = btnClose;
    this.btnTakePhoto = btnTakePhoto;
    this.outView = outView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeIdCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_choose_photo;
      // findChildViewById infers the Button type from the assignment. A view with this id of an
      // incompatible class therefore fails with ClassCastException rather than the missing-view
      // error.
      Button btnChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePhoto == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.out_view;
      View outView = ViewBindings.findChildViewById(rootView, id);
      if (outView == null) {
        break missingId;
      }

      // contentLayout is taken from the root rather than from a child, after all lookups, so it
      // and rootView are one object.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new DialogTakeIdCardBinding((LinearLayout) rootView, btnChoosePhoto, btnClose,
          btnTakePhoto, outView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
