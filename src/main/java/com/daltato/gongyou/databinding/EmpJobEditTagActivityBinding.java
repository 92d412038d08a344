/*
 * Binds a layout holding a RecyclerView and a TextView finish control under a LinearLayout root.
 * bind looks up both ids in order and throws naming the first missing one. On success it
 * constructs the immutable binding, whose getRoot returns the root container.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpJobEditTagActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Takes the views as given without validation. bind does the existence checks.
   */
  public EmpJobEditTagActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFinish,
      @NonNull RecyclerView rvTag) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.rvTag = rvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpJobEditTagActivityBinding bind(@NonNull View rootView) {
    int id;
    // Both ids must resolve. Each failed lookup breaks here with id still set to the id it was
    // looking for.
    missingId: {
      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      // Reached only once both views are found. The root must actually be a LinearLayout for the
      // cast to succeed.
      return new EmpJobEditTagActivityBinding((LinearLayout) rootView, btnFinish, rvTag);
    }
    // Converts the failing id to its resource name. For example, a missing rvTag gives a name
    // ending in ":id/rvTag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
