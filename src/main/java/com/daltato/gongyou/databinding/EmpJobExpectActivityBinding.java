/*
 * Binds a layout made of a RecyclerView and an add control, both under a RelativeLayout root. bind
 * resolves the two ids in sequence and passes the views to the constructor, or throws naming the
 * first missing id. getRoot returns the root for use as content.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpJobExpectActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RecyclerView rvJobExpect;

  /**
   * Assigns the arguments directly with no null or layout checks. bind supplies verified views.
   */
  public EmpJobExpectActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull RecyclerView rvJobExpect) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvJobExpect = rvJobExpect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpJobExpectActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, and id then still identifies it for the error
    // message.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rvJobExpect;
      // Returns null for an absent id. A view of a non-RecyclerView class throws
      // ClassCastException at this assignment.
      RecyclerView rvJobExpect = ViewBindings.findChildViewById(rootView, id);
      if (rvJobExpect == null) {
        break missingId;
      }

      // Succeeds only when both lookups found views and the root really is a RelativeLayout.
      return new EmpJobExpectActivityBinding((RelativeLayout) rootView, btnAdd, rvJobExpect);
    }
    // For example, if btnAdd is absent the lookup of rvJobExpect never runs, and the name reported
    // ends in ":id/btnAdd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
