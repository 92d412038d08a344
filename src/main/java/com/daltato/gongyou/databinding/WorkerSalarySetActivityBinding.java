/*
 * Binds the worker_salary_set_activity layout, all under a LinearLayout root. It holds a change
 * button, a choose-all row made of a LinearLayout, an ImageView and a TextView, and a
 * RecyclerView. bind resolves these five children in order and throws on the first one absent, so
 * any binding that exists has every view.
 */
package com.daltato.gongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * Views of the wage list screen.
 */
public final class WorkerSalarySetActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final LinearLayout chooseAllLayout;

  @NonNull
  public final ImageView ivChooseAll;

  @NonNull
  public final RecyclerView rvSalary;

  @NonNull
  public final TextView tvChooseAll;

  /**
   * Only reachable through bind, after each of the five lookups returned a view.
   */
  private WorkerSalarySetActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnChange, @NonNull LinearLayout chooseAllLayout, @NonNull ImageView ivChooseAll, @NonNull RecyclerView rvSalary, @NonNull TextView tvChooseAll) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.chooseAllLayout = chooseAllLayout;
    this.ivChooseAll = ivChooseAll;
    this.rvSalary = rvSalary;
    this.tvChooseAll = tvChooseAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerSalarySetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root here; the code that adds
    // getRoot() to a container provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerSalarySetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater's return value as this layout's root rather than parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.worker_salary_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerSalarySetActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id left at that view, so the throw after the block can
    // name it.
    missingId: {
      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.chooseAllLayout;
      LinearLayout chooseAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseAllLayout == null) {
        break missingId;
      }

      id = R.id.ivChooseAll;
      ImageView ivChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseAll == null) {
        break missingId;
      }

      id = R.id.rvSalary;
      RecyclerView rvSalary = ViewBindings.findChildViewById(rootView, id);
      if (rvSalary == null) {
        break missingId;
      }

      id = R.id.tvChooseAll;
      TextView tvChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAll == null) {
        break missingId;
      }

      // Cast without a check: the layout's root must be a LinearLayout.
      return new WorkerSalarySetActivityBinding((LinearLayout) rootView, btnChange, chooseAllLayout, ivChooseAll, rvSalary, tvChooseAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
