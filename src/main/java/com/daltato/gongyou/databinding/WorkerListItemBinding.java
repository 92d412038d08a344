/*
 * Binds a LinearLayout row holding an ImageView salaryRadio and a TextView tvName, found by their
 * ids under the root. bind returns the binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class WorkerListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView salaryRadio;

  @NonNull
  public final TextView tvName;

  public WorkerListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView salaryRadio,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.salaryRadio = salaryRadio;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The field names differ from the ids: salaryRadio is found by salary_radio and tvName by
   * tv_name. The error message therefore shows the underscore form.
   */
  @NonNull
  public static WorkerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.salary_radio;
      ImageView salaryRadio = ViewBindings.findChildViewById(rootView, id);
      if (salaryRadio == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // passed.
      return new WorkerListItemBinding((LinearLayout) rootView, salaryRadio, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
