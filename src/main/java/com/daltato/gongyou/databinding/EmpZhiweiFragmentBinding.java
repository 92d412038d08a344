/*
 * Binds a layout whose LinearLayout root holds one RecyclerView, rvZhiwei. bind looks it up once
 * and either throws a NullPointerException with its resource name or returns the root and the
 * RecyclerView together.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpZhiweiFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvZhiwei;

  public EmpZhiweiFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvZhiwei) {
    this.rootView = rootView;
    this.rvZhiwei = rvZhiwei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpZhiweiFragmentBinding bind(@NonNull View rootView) {
    // Only the root's children and their descendants are searched, so the root's own id cannot
    // satisfy this lookup.
    RecyclerView rvZhiwei = ViewBindings.findChildViewById(rootView, R.id.rvZhiwei);
    if (rvZhiwei == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rvZhiwei);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup, so a missing RecyclerView is reported before a wrong
    // root type.
    return new EmpZhiweiFragmentBinding((LinearLayout) rootView, rvZhiwei);
  }
}
