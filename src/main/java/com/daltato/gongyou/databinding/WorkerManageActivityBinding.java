/*
 * Gives typed access to the two buttons and the RecyclerView of the worker_manage_activity layout.
 * inflate builds the tree and passes it to bind, which resolves the three children in order and
 * throws on the first one missing. The resulting object keeps those references unchanged for its
 * lifetime.
 */
package com.daltato.gongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * Views of the old worker grid screen.
 */
public final class WorkerManageActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final Button btnRecover;

  @NonNull
  public final RecyclerView rvWorkerOnJob;

  /**
   * Private: instances come only from bind, so every field is non-null.
   */
  private WorkerManageActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeave, @NonNull Button btnRecover, @NonNull RecyclerView rvWorkerOnJob) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.btnRecover = btnRecover;
    this.rvWorkerOnJob = rvWorkerOnJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand after inflating so that root is this layout's own
    // LinearLayout rather than parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.worker_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerManageActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the first child that was not found, which the
    // message below names.
    missingId: {
      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnRecover;
      Button btnRecover = ViewBindings.findChildViewById(rootView, id);
      if (btnRecover == null) {
        break missingId;
      }

      id = R.id.rvWorkerOnJob;
      RecyclerView rvWorkerOnJob = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkerOnJob == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayout.
      return new WorkerManageActivityBinding((LinearLayout) rootView, btnLeave, btnRecover, rvWorkerOnJob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
