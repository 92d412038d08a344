/*
 * Wraps a LinearLayout-rooted layout whose only required child is the RecyclerView under
 * R.id.rvStatFragment; bind returns the binding when that list is found and otherwise throws a
 * NullPointerException naming the missing ID. getRoot returns the root given to bind.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatFragment3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStatFragment;

  public AccountStatFragment3Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStatFragment) {
    this.rootView = rootView;
    this.rvStatFragment = rvStatFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatFragment3Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only separates the success return from the error
    // path below it.
    missingId: {
      id = R.id.rvStatFragment;
      RecyclerView rvStatFragment = ViewBindings.findChildViewById(rootView, id);
      if (rvStatFragment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new AccountStatFragment3Binding((LinearLayout) rootView, rvStatFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
