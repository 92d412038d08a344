/*
 * Collects the views of a form under a LinearLayout root: six EditTexts, a confirm Button, three
 * TextViews and a nested binding for an included sub-layout. bind looks them up in a fixed order
 * and stops at the first one missing. Midway it builds the nested binding by passing the included
 * view to WorkerAddEditCommonBinding.bind. The constructor stores its arguments without any
 * checks, so only bind ensures that every view exists.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class WorkerAddActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText addWorkerAddr;

  @NonNull
  public final EditText addWorkerDian;

  @NonNull
  public final EditText addWorkerIdcard;

  @NonNull
  public final EditText addWorkerJia;

  @NonNull
  public final EditText addWorkerName;

  @NonNull
  public final EditText addWorkerPhone;

  @NonNull
  public final Button btnConfirm;

  /**
   * Not a view but the binding for the view found under R.id.includedLayout. Its views are reached
   * as editCommon.idCardFrontIv and so on.
   */
  @NonNull
  public final WorkerAddEditCommonBinding editCommon;

  @NonNull
  public final TextView salaryDianHint;

  @NonNull
  public final TextView salaryDianTv;

  @NonNull
  public final TextView salaryJiaTv;

  public WorkerAddActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText addWorkerAddr,
      @NonNull EditText addWorkerDian, @NonNull EditText addWorkerIdcard,
      @NonNull EditText addWorkerJia, @NonNull EditText addWorkerName,
      @NonNull EditText addWorkerPhone, @NonNull Button btnConfirm,
      @NonNull WorkerAddEditCommonBinding editCommon, @NonNull TextView salaryDianHint,
      @NonNull TextView salaryDianTv, @NonNull TextView salaryJiaTv) {
    this.rootView = rootView;
    this.addWorkerAddr = addWorkerAddr;
    this.addWorkerDian = addWorkerDian;
    this.addWorkerIdcard = addWorkerIdcard;
    this.addWorkerJia = addWorkerJia;
    this.addWorkerName = addWorkerName;
    this.addWorkerPhone = addWorkerPhone;
    this.btnConfirm = btnConfirm;
    this.editCommon = editCommon;
    this.salaryDianHint = salaryDianHint;
    this.salaryDianTv = salaryDianTv;
    this.salaryJiaTv = salaryJiaTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup sets id before searching, so on failure id names exactly the first view in this
   * order that was not found. Views after it are never searched.
   */
  @NonNull
  public static WorkerAddActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addWorkerAddr;
      EditText addWorkerAddr = ViewBindings.findChildViewById(rootView, id);
      if (addWorkerAddr == null) {
        break missingId;
      }

      id = R.id.addWorkerDian;
      EditText addWorkerDian = ViewBindings.findChildViewById(rootView, id);
      if (addWorkerDian == null) {
        break missingId;
      }

      id = R.id.addWorkerIdcard;
      EditText addWorkerIdcard = ViewBindings.findChildViewById(rootView, id);
      if (addWorkerIdcard == null) {
        break missingId;
      }

      id = R.id.addWorkerJia;
      EditText addWorkerJia = ViewBindings.findChildViewById(rootView, id);
      if (addWorkerJia == null) {
        break missingId;
      }

      id = R.id.addWorkerName;
      EditText addWorkerName = ViewBindings.findChildViewById(rootView, id);
      if (addWorkerName == null) {
        break missingId;
      }

      id = R.id.addWorkerPhone;
      EditText addWorkerPhone = ViewBindings.findChildViewById(rootView, id);
      if (addWorkerPhone == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The included view is found by the include's id, includedLayout, which differs from the
      // field name editCommon.
      id = R.id.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // A missing view inside the included layout throws from this nested call, naming that inner
      // view, before salaryDianHint and the rest are looked up. The included root must also be a
      // LinearLayout for that call's cast.
      WorkerAddEditCommonBinding editCommon = WorkerAddEditCommonBinding.bind(includedLayout);

      id = R.id.salaryDianHint;
      TextView salaryDianHint = ViewBindings.findChildViewById(rootView, id);
      if (salaryDianHint == null) {
        break missingId;
      }

      id = R.id.salaryDianTv;
      TextView salaryDianTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryDianTv == null) {
        break missingId;
      }

      id = R.id.salaryJiaTv;
      TextView salaryJiaTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryJiaTv == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new WorkerAddActivityBinding((LinearLayout) rootView, addWorkerAddr, addWorkerDian,
          addWorkerIdcard, addWorkerJia, addWorkerName, addWorkerPhone, btnConfirm, editCommon,
          salaryDianHint, salaryDianTv, salaryJiaTv);
    }
    // getResourceName gives a package:id/entry string, so a missing btnConfirm yields a message
    // ending in :id/btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
