/*
 * Binds the worker_salary_edit_activity layout, exposing a confirm button, two EditText fields and
 * three TextView labels under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind checks the six children in a fixed order and either builds the binding or throws with the
 * name of the first missing one. The references never change after construction, so callers can
 * hold the binding for as long as they use these views.
 */
package com.daltato.gongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * Views of the wage entry screen.
 */
public final class WorkerSalaryEditActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * The binding only holds the two editable fields and never reads or checks their text.
   */
  @NonNull
  public final EditText etOverTimePrice;

  @NonNull
  public final EditText etWorkPrice;

  @NonNull
  public final TextView tvOverTimeTitle;

  @NonNull
  public final TextView tvWorkPriceTitle;

  @NonNull
  public final TextView tvWorkPriceUnit;

  /**
   * Only bind calls this, and only once every lookup has succeeded.
   */
  private WorkerSalaryEditActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull EditText etOverTimePrice, @NonNull EditText etWorkPrice, @NonNull TextView tvOverTimeTitle, @NonNull TextView tvWorkPriceTitle, @NonNull TextView tvWorkPriceUnit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etOverTimePrice = etOverTimePrice;
    this.etWorkPrice = etWorkPrice;
    this.tvOverTimeTitle = tvOverTimeTitle;
    this.tvWorkPriceTitle = tvWorkPriceTitle;
    this.tvWorkPriceUnit = tvWorkPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerSalaryEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerSalaryEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false so the inflater returns this layout's root;
    // attachToParent is honoured afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.worker_salary_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerSalaryEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it pointing at the view that was
    // absent.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etOverTimePrice;
      EditText etOverTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (etOverTimePrice == null) {
        break missingId;
      }

      id = R.id.etWorkPrice;
      EditText etWorkPrice = ViewBindings.findChildViewById(rootView, id);
      if (etWorkPrice == null) {
        break missingId;
      }

      id = R.id.tvOverTimeTitle;
      TextView tvOverTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkPriceTitle;
      TextView tvWorkPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkPriceUnit;
      TextView tvWorkPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPriceUnit == null) {
        break missingId;
      }

      // The unchecked cast needs the root to be a LinearLayout.
      return new WorkerSalaryEditActivityBinding((LinearLayout) rootView, btnConfirm, etOverTimePrice, etWorkPrice, tvOverTimeTitle, tvWorkPriceTitle, tvWorkPriceUnit);
    }
    // The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
