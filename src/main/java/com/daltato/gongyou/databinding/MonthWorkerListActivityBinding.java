/*
 * Binds a list screen layout whose LinearLayout root contains one RecyclerView. The RecyclerView
 * is found under R.id.rvWorker and exposed as workerList. bind throws NullPointerException with
 * the resource name when that child is absent.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class MonthWorkerListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView workerList;

  public MonthWorkerListActivityBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView workerList) {
    this.root = root;
    this.workerList = workerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MonthWorkerListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out here skips the return and reaches the throw, with id still set to
    // R.id.rvWorker.
    missingId: {
      id = R.id.rvWorker;
      RecyclerView workerList = ViewBindings.findChildViewById(rootView, id);
      if (workerList == null) {
        break missingId;
      }

      return new MonthWorkerListActivityBinding((LinearLayout) rootView, workerList);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
