/*
 * Binds a LinearLayout root to the one RecyclerView beneath it, the only child this binding holds.
 * bind either returns the wrapped pair or throws with the name of the missing id, and getRoot
 * returns the same root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatPersonFragment1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStatPerson;

  public AccountStatPersonFragment1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStatPerson) {
    this.rootView = rootView;
    this.rvStatPerson = rvStatPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatPersonFragment1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single lookup, reaching the error below means rvStatPerson itself was not found under
    // the root.
    missingId: {
      id = R.id.rvStatPerson;
      RecyclerView rvStatPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvStatPerson == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayout.
      return new AccountStatPersonFragment1Binding((LinearLayout) rootView, rvStatPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
