/*
 * Binds the worker_manage_new_activity layout: four add buttons, the leave and recover buttons and
 * a RecyclerView, all under a LinearLayout root. Callers either inflate, which creates the views
 * and delegates to bind, or call bind on a tree they already have. bind resolves the seven
 * children in declaration order and returns a binding only if all of them exist; otherwise it
 * throws, naming the first absent id.
 */
package com.daltato.gongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * Views of the worker list screen of the current project.
 */
public final class WorkerManageNewActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button addBossOut;

  @NonNull
  public final Button addHehuoOut;

  @NonNull
  public final Button addShouOut;

  @NonNull
  public final Button addWxOut;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final Button btnRecover;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views bind found; nothing else can construct the class.
   */
  private WorkerManageNewActivityBinding(@NonNull LinearLayout rootView, @NonNull Button addBossOut, @NonNull Button addHehuoOut, @NonNull Button addShouOut, @NonNull Button addWxOut, @NonNull Button btnLeave, @NonNull Button btnRecover, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addBossOut = addBossOut;
    this.addHehuoOut = addHehuoOut;
    this.addShouOut = addShouOut;
    this.addWxOut = addWxOut;
    this.btnLeave = btnLeave;
    this.btnRecover = btnRecover;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, so whoever adds getRoot()
   * to a container supplies them.
   */
  @NonNull
  public static WorkerManageNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerManageNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed so the returned view is this layout's root, not parent; attaching then
    // happens manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.worker_manage_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerManageNewActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, so one shared throw reports whichever view
    // was missing first.
    missingId: {
      id = R.id.addBossOut;
      Button addBossOut = ViewBindings.findChildViewById(rootView, id);
      if (addBossOut == null) {
        break missingId;
      }

      id = R.id.addHehuoOut;
      Button addHehuoOut = ViewBindings.findChildViewById(rootView, id);
      if (addHehuoOut == null) {
        break missingId;
      }

      id = R.id.addShouOut;
      Button addShouOut = ViewBindings.findChildViewById(rootView, id);
      if (addShouOut == null) {
        break missingId;
      }

      id = R.id.addWxOut;
      Button addWxOut = ViewBindings.findChildViewById(rootView, id);
      if (addWxOut == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnRecover;
      Button btnRecover = ViewBindings.findChildViewById(rootView, id);
      if (btnRecover == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires the root to be a LinearLayout.
      return new WorkerManageNewActivityBinding((LinearLayout) rootView, addBossOut, addHehuoOut, addShouOut, addWxOut, btnLeave, btnRecover, recyclerView);
    }
    // getResourceName turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
