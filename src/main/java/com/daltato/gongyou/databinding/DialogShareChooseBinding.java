/*
 * Gives typed access to a share chooser layout rooted at a LinearLayout. bind checks five required
 * children in a fixed order and reuses the root as contentLayout. It builds the binding only once
 * every lookup has succeeded. The first missing child stops the search, and its id name goes into
 * a NullPointerException.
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
 * 分享选择对话框
 */
public final class DialogShareChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final View outView1;

  @NonNull
  public final View outView2;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareWechat;

  public DialogShareChooseBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull View outView1, @NonNull View outView2, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout sharePyq, @NonNull LinearLayout shareWechat) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.outView1 = outView1;
    this.outView2 = outView2;
    this.contentLayout = contentLayout;
    this.sharePyq = sharePyq;
    this.shareWechat = shareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareChooseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, when a lookup returns null and the break leaves
    // the labeled block, it still holds the id that failed. For example, a missing sharePyq leaves
    // id at R.id.sharePyq and the message names that resource.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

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

      // The root doubles as contentLayout. A root that is not a LinearLayout throws
      // ClassCastException here, after the first three lookups have already passed.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.sharePyq;
      LinearLayout sharePyq = ViewBindings.findChildViewById(rootView, id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.shareWechat;
      LinearLayout shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      return new DialogShareChooseBinding((LinearLayout) rootView, btnClose, outView1, outView2,
          contentLayout, sharePyq, shareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
