/*
 * Binds a LinearLayout root and the single RecyclerView found under R.id.rvStatFragment in its
 * children; if that list is absent, bind throws with the ID's resource name rather than returning
 * a binding. getRoot returns the root view that bind received.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStatFragment;

  public AccountStatFragmentBinding(@NonNull LinearLayout rootView,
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
  public static AccountStatFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and goes straight to the exception
    // below.
    missingId: {
      id = R.id.rvStatFragment;
      RecyclerView rvStatFragment = ViewBindings.findChildViewById(rootView, id);
      if (rvStatFragment == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new AccountStatFragmentBinding((LinearLayout) rootView, rvStatFragment);
    }
    // Here id can only be R.id.rvStatFragment, since that is the one lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
