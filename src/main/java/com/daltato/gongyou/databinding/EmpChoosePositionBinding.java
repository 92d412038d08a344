/*
 * Binds a LinearLayout root to seven views found inside it: three TextViews, three RecyclerViews
 * and one EditText. bind walks the ids in field order and leaves for the throw at the first absent
 * view, so the NullPointerException names that id. Otherwise it casts the root and calls the
 * constructor with every reference. Once built, the instance just exposes the fields, with getRoot
 * returning the root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpChoosePositionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView chooseTv;

  @NonNull
  public final RecyclerView rvMyChoose;

  @NonNull
  public final RecyclerView rvPositionLeft;

  @NonNull
  public final RecyclerView rvPositionRight;

  @NonNull
  public final EditText searchEdit;

  public EmpChoosePositionBinding(@NonNull LinearLayout root, @NonNull TextView btnClear,
      @NonNull TextView btnConfirm, @NonNull TextView chooseTv, @NonNull RecyclerView rvMyChoose,
      @NonNull RecyclerView rvPositionLeft, @NonNull RecyclerView rvPositionRight,
      @NonNull EditText searchEdit) {
    this.root = root;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.chooseTv = chooseTv;
    this.rvMyChoose = rvMyChoose;
    this.rvPositionLeft = rvPositionLeft;
    this.rvPositionRight = rvPositionRight;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmpChoosePositionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClear;
      // findChildViewById is generic and takes its result type from this assignment, so a view
      // with this id that is not a TextView fails here with ClassCastException rather than with
      // the missing-view message.
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.chooseTv;
      TextView chooseTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseTv == null) {
        break missingId;
      }

      id = R.id.rvMyChoose;
      RecyclerView rvMyChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvMyChoose == null) {
        break missingId;
      }

      id = R.id.rvPositionLeft;
      // rvMyChoose, rvPositionLeft and rvPositionRight share the type RecyclerView, so only these
      // id constants keep them apart; swapping two of them would compile and bind the lists to the
      // wrong fields.
      RecyclerView rvPositionLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvPositionLeft == null) {
        break missingId;
      }

      id = R.id.rvPositionRight;
      RecyclerView rvPositionRight = ViewBindings.findChildViewById(rootView, id);
      if (rvPositionRight == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      return new EmpChoosePositionBinding((LinearLayout) rootView, btnClear, btnConfirm, chooseTv,
          rvMyChoose, rvPositionLeft, rvPositionRight, searchEdit);
    }
    // Runs only after a break, so id is the first of the seven whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
