/*
 * Binds a row made of a root LinearLayout with one ImageView and one TextView, found by id in bind
 * and kept as final fields. bind throws, naming the first id it could not find, so an instance
 * returned by bind always has both views.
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

public final class SalaryPersonItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView gongdiCatHideImg;

  @NonNull
  public final TextView salaryPerson;

  public SalaryPersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gongdiCatHideImg, @NonNull TextView salaryPerson) {
    this.rootView = rootView;
    this.gongdiCatHideImg = gongdiCatHideImg;
    this.salaryPerson = salaryPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * gongdiCatHideImg is searched first; if it is absent, salaryPerson is never looked up and the
   * message names gongdiCatHideImg.
   */
  @NonNull
  public static SalaryPersonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gongdiCatHideImg;
      ImageView gongdiCatHideImg = ViewBindings.findChildViewById(rootView, id);
      if (gongdiCatHideImg == null) {
        break missingId;
      }

      id = R.id.salaryPerson;
      TextView salaryPerson = ViewBindings.findChildViewById(rootView, id);
      if (salaryPerson == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new SalaryPersonItemBinding((LinearLayout) rootView, gongdiCatHideImg, salaryPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
