/*
 * Wraps one inflated layout with a LinearLayout root, exposing four TextViews and one EditText
 * found by resource id. bind resolves them in order and either builds the object or throws, naming
 * the first id it could not find.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpAddRoleWorker1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  /**
   * editBirthday, editGender1 and editGender2 are typed as TextView, not EditText, so only
   * editName offers EditText methods through this binding.
   */
  @NonNull
  public final TextView editBirthday;

  @NonNull
  public final TextView editGender1;

  @NonNull
  public final TextView editGender2;

  @NonNull
  public final EditText editName;

  public EmpAddRoleWorker1Binding(@NonNull LinearLayout rootView, @NonNull TextView btnNextStep,
      @NonNull TextView editBirthday, @NonNull TextView editGender1, @NonNull TextView editGender2,
      @NonNull EditText editName) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.editBirthday = editBirthday;
    this.editGender1 = editGender1;
    this.editGender2 = editGender2;
    this.editName = editName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpAddRoleWorker1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNextStep;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.editBirthday;
      TextView editBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.editGender1;
      TextView editGender1 = ViewBindings.findChildViewById(rootView, id);
      if (editGender1 == null) {
        break missingId;
      }

      id = R.id.editGender2;
      TextView editGender2 = ViewBindings.findChildViewById(rootView, id);
      if (editGender2 == null) {
        break missingId;
      }

      id = R.id.editName;
      // The result is assigned to an EditText, so a view with this id of another class fails here
      // with ClassCastException rather than taking the null branch.
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      return new EmpAddRoleWorker1Binding((LinearLayout) rootView, btnNextStep, editBirthday,
          editGender1, editGender2, editName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
