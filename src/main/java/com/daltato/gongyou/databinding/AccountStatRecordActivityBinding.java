/*
 * Binds a LinearLayout root to a RecyclerView and a SmartRefreshLayout found beneath it, keeping
 * both as final fields. bind checks the list first and the refresh container second, and builds
 * the binding only when both exist. Otherwise it throws naming the first missing id, and getRoot
 * returns the root that was bound.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltato.gongyou.R;

public final class AccountStatRecordActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJzRecord;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public AccountStatRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvJzRecord, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvJzRecord = rvJzRecord;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatRecordActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If both views are missing, the error names rvJzRecord, because the block exits at the first
    // failed lookup.
    missingId: {
      id = R.id.rvJzRecord;
      RecyclerView rvJzRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvJzRecord == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // A view with this id that is not a SmartRefreshLayout fails the assignment with
      // ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other type throws here.
      return new AccountStatRecordActivityBinding((LinearLayout) rootView, rvJzRecord,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
