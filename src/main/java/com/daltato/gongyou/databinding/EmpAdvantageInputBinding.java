/*
 * Wraps one inflated layout with a LinearLayout root and exposes three child views of three
 * different types. bind finds each one by resource id and either builds the object or throws,
 * naming the first missing id.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpAdvantageInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText advContent;

  /**
   * btnClear is an ImageView, not a TextView, so text methods are not available on it through this
   * field.
   */
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView inputNum;

  public EmpAdvantageInputBinding(@NonNull LinearLayout rootView, @NonNull EditText advContent,
      @NonNull ImageView btnClear, @NonNull TextView inputNum) {
    this.rootView = rootView;
    this.advContent = advContent;
    this.btnClear = btnClear;
    this.inputNum = inputNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpAdvantageInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advContent;
      // Each lookup's result type comes from the variable it is assigned to. A match of the wrong
      // view class therefore throws ClassCastException here instead of being treated as missing.
      EditText advContent = ViewBindings.findChildViewById(rootView, id);
      if (advContent == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.inputNum;
      TextView inputNum = ViewBindings.findChildViewById(rootView, id);
      if (inputNum == null) {
        break missingId;
      }

      return new EmpAdvantageInputBinding((LinearLayout) rootView, advContent, btnClear, inputNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
