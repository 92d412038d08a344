/*
 * Wraps an inflated row layout whose root is a LinearLayout and holds its three TextViews as
 * fields, so callers need not search for them by id. bind looks up each child in turn and builds
 * the wrapper only when all three are found. Otherwise it throws a NullPointerException naming the
 * first id that was not found.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class MonthWorkerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView monthGong;

  @NonNull
  public final TextView monthJia;

  @NonNull
  public final TextView monthPerson;

  public MonthWorkerItemBinding(@NonNull LinearLayout root, @NonNull TextView monthGong,
      @NonNull TextView monthJia, @NonNull TextView monthPerson) {
    this.root = root;
    this.monthGong = monthGong;
    this.monthJia = monthJia;
    this.monthPerson = monthPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MonthWorkerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. id still holds
    // the id just looked up, so the error below names that view.
    missingId: {
      id = R.id.monthGong;
      TextView monthGong = ViewBindings.findChildViewById(rootView, id);
      if (monthGong == null) {
        break missingId;
      }

      id = R.id.monthJia;
      TextView monthJia = ViewBindings.findChildViewById(rootView, id);
      if (monthJia == null) {
        break missingId;
      }

      id = R.id.monthPerson;
      TextView monthPerson = ViewBindings.findChildViewById(rootView, id);
      if (monthPerson == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new MonthWorkerItemBinding((LinearLayout) rootView, monthGong, monthJia, monthPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
