/*
 * Holds typed references to a LinearLayout root and the RecyclerView inside it, so callers use
 * fields instead of repeated view lookups. bind builds one from an inflated view: it looks up the
 * list by id and either returns a binding or throws a NullPointerException naming the missing id.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class TotalSalaryActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSalary;

  public TotalSalaryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSalary) {
    this.rootView = rootView;
    this.rvSalary = rvSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalSalaryActivityBinding bind(@NonNull View rootView) {
    @SuppressWarnings("unused")
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // id is set before each lookup so the failure path after the labeled block can report which
      // view was absent.
      id = R.id.rvSalary;
      RecyclerView rvSalary = ViewBindings.findChildViewById(rootView, id);
      if (rvSalary == null) {
        break missingId;
      }

      // The root is cast, so a root of another type fails here with ClassCastException rather than
      // with the missing-view message.
      return new TotalSalaryActivityBinding((LinearLayout) rootView, rvSalary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
