/*
 * Wraps a LinearLayout root and four views inside it in final public fields: an ImageView, a
 * TextView, a RecyclerView and a SmartRefreshLayout. The static bind method looks each child up by
 * resource id in a fixed order. At the first one not found, it throws a NullPointerException
 * naming that id. With all four found, it casts the root and builds the instance, which then only
 * hands out these references.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltato.gongyou.R;

public final class EmpBuyRecordActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView myName;

  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public EmpBuyRecordActivityBinding(@NonNull LinearLayout root, @NonNull ImageView ivAvatar,
      @NonNull TextView myName, @NonNull RecyclerView rvBuy,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.myName = myName;
    this.rvBuy = rvBuy;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmpBuyRecordActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every break leaves this labeled block for the throw below, so the return inside it is
    // reached only when all four lookups succeeded.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.rvBuy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup, so a missing child is reported as a
      // NullPointerException before a root that is not a LinearLayout could raise
      // ClassCastException.
      return new EmpBuyRecordActivityBinding((LinearLayout) rootView, ivAvatar, myName, rvBuy,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
