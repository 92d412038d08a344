/*
 * Wraps one inflated layout with a LinearLayout root, exposing a plain View, two TextViews and the
 * root a second time as rootLayout. bind finds the three children by resource id and throws,
 * naming the first one missing.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpBossExpectItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View expectDivider;

  /**
   * Refers to the same object as rootView; both fields exist and either can be used.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView expectName;

  @NonNull
  public final TextView expectSalary;

  public EmpBossExpectItemBinding(@NonNull LinearLayout rootView, @NonNull View expectDivider,
      @NonNull LinearLayout rootLayout, @NonNull TextView expectName,
      @NonNull TextView expectSalary) {
    this.rootView = rootView;
    this.expectDivider = expectDivider;
    this.rootLayout = rootLayout;
    this.expectName = expectName;
    this.expectSalary = expectSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpBossExpectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expectDivider;
      View expectDivider = ViewBindings.findChildViewById(rootView, id);
      if (expectDivider == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, because findChildViewById searches only
      // beneath the root and would not find it. A root of any other type throws ClassCastException
      // here, before expectName and expectSalary are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.expectName;
      TextView expectName = ViewBindings.findChildViewById(rootView, id);
      if (expectName == null) {
        break missingId;
      }

      id = R.id.expectSalary;
      TextView expectSalary = ViewBindings.findChildViewById(rootView, id);
      if (expectSalary == null) {
        break missingId;
      }

      return new EmpBossExpectItemBinding((LinearLayout) rootView, expectDivider, rootLayout,
          expectName, expectSalary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
