/*
 * Binds a LinearLayout root to three TextViews found inside it. bind looks up the three ids in
 * order and throws a NullPointerException naming the first one with no view. Otherwise it casts
 * the root and builds the instance that getRoot and the public fields expose.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpChooseRoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView roleBossBtn;

  @NonNull
  public final TextView roleJumpBtn;

  @NonNull
  public final TextView roleWorkerBtn;

  public EmpChooseRoleBinding(@NonNull LinearLayout root, @NonNull TextView roleBossBtn,
      @NonNull TextView roleJumpBtn, @NonNull TextView roleWorkerBtn) {
    this.root = root;
    this.roleBossBtn = roleBossBtn;
    this.roleJumpBtn = roleJumpBtn;
    this.roleWorkerBtn = roleWorkerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmpChooseRoleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The three lookups run in field order, so if both roleJumpBtn and roleWorkerBtn are absent,
    // the error names only roleJumpBtn.
    missingId: {
      id = R.id.roleBossBtn;
      TextView roleBossBtn = ViewBindings.findChildViewById(rootView, id);
      if (roleBossBtn == null) {
        break missingId;
      }

      id = R.id.roleJumpBtn;
      TextView roleJumpBtn = ViewBindings.findChildViewById(rootView, id);
      if (roleJumpBtn == null) {
        break missingId;
      }

      id = R.id.roleWorkerBtn;
      TextView roleWorkerBtn = ViewBindings.findChildViewById(rootView, id);
      if (roleWorkerBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout follows the three lookups, so a missing child is reported before
      // a wrong root type.
      return new EmpChooseRoleBinding((LinearLayout) rootView, roleBossBtn, roleJumpBtn,
          roleWorkerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
