/*
 * Holds typed references into a list screen whose LinearLayout root contains a RecyclerView, a
 * SmartRefreshLayout and an image with its own enclosing layout. The layout must already be
 * inflated; bind finds each child by id in order, and the first missing one aborts with a
 * NullPointerException naming that id.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltato.gongyou.R;

public final class ChatRemindActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView remindList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView toMoneyImage;

  @NonNull
  public final LinearLayout toMoneyLayout;

  public ChatRemindActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView remindList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView toMoneyImage, @NonNull LinearLayout toMoneyLayout) {
    this.rootView = rootView;
    this.remindList = remindList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toMoneyImage = toMoneyImage;
    this.toMoneyLayout = toMoneyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRemindActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is found under the id rvRemind but stored in the field remindList, so searching
      // the layout for the field name will not find it.
      id = R.id.rvRemind;
      RecyclerView remindList = ViewBindings.findChildViewById(rootView, id);
      if (remindList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toMoneyImage;
      ImageView toMoneyImage = ViewBindings.findChildViewById(rootView, id);
      if (toMoneyImage == null) {
        break missingId;
      }

      id = R.id.toMoneyLayout;
      LinearLayout toMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (toMoneyLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ChatRemindActivityBinding((LinearLayout) rootView, remindList, smartRefreshLayout,
          toMoneyImage, toMoneyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
