/*
 * Binds an edit screen made of two Buttons and a RecyclerView under a LinearLayout root. bind
 * finds the three children by ID in order and throws a NullPointerException naming the first
 * missing one; otherwise it builds the binding around the cast root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class RecordTimeEditActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final RecyclerView rvEditTime;

  public RecordTimeEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnDelete, @NonNull RecyclerView rvEditTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.rvEditTime = rvEditTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout; findChildViewById searches below it, so the root's own ID is
   * never checked.
   */
  @NonNull
  public static RecordTimeEditActivityBinding bind(@NonNull View rootView) {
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

      id = R.id.rvEditTime;
      RecyclerView rvEditTime = ViewBindings.findChildViewById(rootView, id);
      if (rvEditTime == null) {
        break missingId;
      }

      // The Buttons and RecyclerView are stored as found; nothing here attaches listeners or
      // adapters.
      return new RecordTimeEditActivityBinding((LinearLayout) rootView, btnConfirm, btnDelete,
          rvEditTime);
    }
    // Reachable only through a break, where id still holds the ID of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
