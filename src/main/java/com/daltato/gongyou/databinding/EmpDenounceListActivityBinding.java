/*
 * Binds a LinearLayout root to the single RecyclerView inside it; bind throws a
 * NullPointerException naming that id when the RecyclerView is absent.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpDenounceListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvDenou;

  public EmpDenounceListActivityBinding(@NonNull LinearLayout root, @NonNull RecyclerView rvDenou) {
    this.root = root;
    this.rvDenou = rvDenou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmpDenounceListActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the block only so the throw below can turn it into a resource name;
    // with one lookup, it is always R.id.rvDenou there.
    int id;
    missingId: {
      id = R.id.rvDenou;
      RecyclerView rvDenou = ViewBindings.findChildViewById(rootView, id);
      if (rvDenou == null) {
        break missingId;
      }

      return new EmpDenounceListActivityBinding((LinearLayout) rootView, rvDenou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
