/*
 * Ties a dialog layout rooted at a LinearLayout to three required text views, btnClose, btnToVip
 * and zhiweiName, plus the root reused as contentLayout. bind finds the children in that order. It
 * throws a NullPointerException naming the first id that is absent.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * 职位审核对话框
 */
public final class DialogZhiweiShenheBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnClose here is a TextView, unlike the Button bound to the same id in other bindings. Each
   * binding therefore checks the view against its own declared type.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnToVip;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView zhiweiName;

  public DialogZhiweiShenheBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnToVip, @NonNull LinearLayout contentLayout,
      @NonNull TextView zhiweiName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnToVip = btnToVip;
    this.contentLayout = contentLayout;
    this.zhiweiName = zhiweiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhiweiShenheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnToVip;
      TextView btnToVip = ViewBindings.findChildViewById(rootView, id);
      if (btnToVip == null) {
        break missingId;
      }

      // The root is cast and stored as contentLayout between lookups. If the root is not a
      // LinearLayout, this throws ClassCastException before zhiweiName is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.zhiweiName;
      TextView zhiweiName = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiName == null) {
        break missingId;
      }

      return new DialogZhiweiShenheBinding((LinearLayout) rootView, btnClose, btnToVip,
          contentLayout, zhiweiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
