/*
 * Holds the views of a list screen under a RelativeLayout root: two Buttons, a LinearLayout
 * layoutBottom and a RecyclerView. bind resolves the four ids in order, stops at the first one not
 * found and throws a NullPointerException naming it. The constructor only stores the references.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class WorkerListActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView rvWorkerList;

  public WorkerListActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnDelete, @NonNull LinearLayout layoutBottom,
      @NonNull RecyclerView rvWorkerList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.layoutBottom = layoutBottom;
    this.rvWorkerList = rvWorkerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rvWorkerList;
      // The RecyclerView is only located here. This class attaches no adapter or layout manager.
      RecyclerView rvWorkerList = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkerList == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. The cast runs only after all four lookups succeed.
      return new WorkerListActivityBinding((RelativeLayout) rootView, btnConfirm, btnDelete,
          layoutBottom, rvWorkerList);
    }
    // For example, a missing layoutBottom gives a message ending in :id/layoutBottom, and
    // rvWorkerList is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
