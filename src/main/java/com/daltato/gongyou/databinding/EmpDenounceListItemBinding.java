/*
 * Binds a LinearLayout root to two TextViews inside it. bind looks up denDesc, then denName, and
 * throws a NullPointerException naming the first one absent; otherwise it casts the root and
 * builds the binding.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpDenounceListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView denDesc;

  @NonNull
  public final TextView denName;

  /**
   * denDesc and denName are both TextViews, so swapping these two arguments would compile and bind
   * each field to the other view.
   */
  public EmpDenounceListItemBinding(@NonNull LinearLayout root, @NonNull TextView denDesc,
      @NonNull TextView denName) {
    this.root = root;
    this.denDesc = denDesc;
    this.denName = denName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmpDenounceListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.denDesc;
      TextView denDesc = ViewBindings.findChildViewById(rootView, id);
      if (denDesc == null) {
        break missingId;
      }

      id = R.id.denName;
      TextView denName = ViewBindings.findChildViewById(rootView, id);
      if (denName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new EmpDenounceListItemBinding((LinearLayout) rootView, denDesc, denName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
