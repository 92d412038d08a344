/*
 * Binds a LinearLayout root to the one RecyclerView beneath it and stores both as final fields.
 * bind returns the binding when rvStatPersonHead is found, and throws naming that id when it is
 * not.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatPersonHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStatPersonHead;

  public AccountStatPersonHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStatPersonHead) {
    this.rootView = rootView;
    this.rvStatPersonHead = rvStatPersonHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatPersonHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only one id is checked, so a NullPointerException from this method always refers to
    // rvStatPersonHead.
    missingId: {
      id = R.id.rvStatPersonHead;
      RecyclerView rvStatPersonHead = ViewBindings.findChildViewById(rootView, id);
      if (rvStatPersonHead == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new AccountStatPersonHeadBinding((LinearLayout) rootView, rvStatPersonHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
