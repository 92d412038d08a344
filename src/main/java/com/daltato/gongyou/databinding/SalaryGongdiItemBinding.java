/*
 * Binds the root LinearLayout of a salary row and seven of its children, one nested LinearLayout
 * and six TextViews, to final fields. bind searches each id in order and constructs the binding
 * only if all are present; otherwise it throws with the name of the first missing id. getRoot
 * returns the root for use as the row's view.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class SalaryGongdiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so if the view with this id has another type the assignment in bind
   * throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final LinearLayout baoLayout;

  @NonNull
  public final TextView salaryGong;

  @NonNull
  public final TextView salaryJie;

  @NonNull
  public final TextView salaryLeft;

  @NonNull
  public final TextView salaryZongJia;

  @NonNull
  public final TextView salaryZongNum;

  @NonNull
  public final TextView salaryZongTv;

  public SalaryGongdiItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baoLayout, @NonNull TextView salaryGong, @NonNull TextView salaryJie,
      @NonNull TextView salaryLeft, @NonNull TextView salaryZongJia,
      @NonNull TextView salaryZongNum, @NonNull TextView salaryZongTv) {
    this.rootView = rootView;
    this.baoLayout = baoLayout;
    this.salaryGong = salaryGong;
    this.salaryJie = salaryJie;
    this.salaryLeft = salaryLeft;
    this.salaryZongJia = salaryZongJia;
    this.salaryZongNum = salaryZongNum;
    this.salaryZongTv = salaryZongTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each step assigns id before the lookup, so any break leaves id pointing at the failed view;
   * for example, if baoLayout and salaryGong are found but salaryJie is not, the message names
   * salaryJie and the last four ids are never searched.
   */
  @NonNull
  public static SalaryGongdiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baoLayout;
      LinearLayout baoLayout = ViewBindings.findChildViewById(rootView, id);
      if (baoLayout == null) {
        break missingId;
      }

      id = R.id.salaryGong;
      TextView salaryGong = ViewBindings.findChildViewById(rootView, id);
      if (salaryGong == null) {
        break missingId;
      }

      id = R.id.salaryJie;
      TextView salaryJie = ViewBindings.findChildViewById(rootView, id);
      if (salaryJie == null) {
        break missingId;
      }

      id = R.id.salaryLeft;
      TextView salaryLeft = ViewBindings.findChildViewById(rootView, id);
      if (salaryLeft == null) {
        break missingId;
      }

      id = R.id.salaryZongJia;
      TextView salaryZongJia = ViewBindings.findChildViewById(rootView, id);
      if (salaryZongJia == null) {
        break missingId;
      }

      id = R.id.salaryZongNum;
      TextView salaryZongNum = ViewBindings.findChildViewById(rootView, id);
      if (salaryZongNum == null) {
        break missingId;
      }

      id = R.id.salaryZongTv;
      TextView salaryZongTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryZongTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast can still throw
      // ClassCastException for a root that is not a LinearLayout.
      return new SalaryGongdiItemBinding((LinearLayout) rootView, baoLayout, salaryGong, salaryJie,
          salaryLeft, salaryZongJia, salaryZongNum, salaryZongTv);
    }
    // getResourceName gives the package, type and entry name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
