/*
 * Gathers the views of an edit form under a LinearLayout root. It has the same EditTexts, confirm
 * Button, salary TextViews and nested WorkerAddEditCommonBinding as WorkerAddActivityBinding. It
 * adds a delete Button, the TextViews addWorkerFangshi, workerEditGongdi and workerEditTime, two
 * LinearLayouts and two plain Views. bind looks up all nineteen entries in alphabetical order of
 * id, builds the nested binding midway and throws on the first one missing. The constructor only
 * stores the references.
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

public final class WorkerEditActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText addWorkerAddr;

  @NonNull
  public final EditText addWorkerDian;

  @NonNull
  public final TextView addWorkerFangshi;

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

  @NonNull
  public final Button btnDelete;

  /**
   * Binding for the included sub-layout, so this form reuses the same idCard... view fields as the
   * add form.
   */
  @NonNull
  public final WorkerAddEditCommonBinding editCommon;

  @NonNull
  public final TextView salaryDianHint;

  @NonNull
  public final TextView salaryDianTv;

  @NonNull
  public final TextView salaryJiaTv;

  @NonNull
  public final TextView workerEditGongdi;

  @NonNull
  public final TextView workerEditTime;

  @NonNull
  public final LinearLayout workerLayout1;

  @NonNull
  public final LinearLayout workerLayout2;

  /**
   * Declared as a plain View, so any view type found under its id is accepted with no narrower
   * cast.
   */
  @NonNull
  public final View workerLine1;

  @NonNull
  public final View workerLine2;

  public WorkerEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addWorkerAddr, @NonNull EditText addWorkerDian,
      @NonNull TextView addWorkerFangshi, @NonNull EditText addWorkerIdcard,
      @NonNull EditText addWorkerJia, @NonNull EditText addWorkerName,
      @NonNull EditText addWorkerPhone, @NonNull Button btnConfirm, @NonNull Button btnDelete,
      @NonNull WorkerAddEditCommonBinding editCommon, @NonNull TextView salaryDianHint,
      @NonNull TextView salaryDianTv, @NonNull TextView salaryJiaTv,
      @NonNull TextView workerEditGongdi, @NonNull TextView workerEditTime,
      @NonNull LinearLayout workerLayout1, @NonNull LinearLayout workerLayout2,
      @NonNull View workerLine1, @NonNull View workerLine2) {
    this.rootView = rootView;
    this.addWorkerAddr = addWorkerAddr;
    this.addWorkerDian = addWorkerDian;
    this.addWorkerFangshi = addWorkerFangshi;
    this.addWorkerIdcard = addWorkerIdcard;
    this.addWorkerJia = addWorkerJia;
    this.addWorkerName = addWorkerName;
    this.addWorkerPhone = addWorkerPhone;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.editCommon = editCommon;
    this.salaryDianHint = salaryDianHint;
    this.salaryDianTv = salaryDianTv;
    this.salaryJiaTv = salaryJiaTv;
    this.workerEditGongdi = workerEditGongdi;
    this.workerEditTime = workerEditTime;
    this.workerLayout1 = workerLayout1;
    this.workerLayout2 = workerLayout2;
    this.workerLine1 = workerLine1;
    this.workerLine2 = workerLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same stop-at-first-missing order as the add binding, with the extra ids placed alphabetically.
   * If btnDelete is absent, the search stops there and the message names btnDelete even when later
   * views are also missing.
   */
  @NonNull
  public static WorkerEditActivityBinding bind(@NonNull View rootView) {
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

      // Looked up as a TextView, unlike the EditText fields around it. A view of another type
      // under this id fails the generic cast on assignment with ClassCastException, not with the
      // missing-view error.
      id = R.id.addWorkerFangshi;
      TextView addWorkerFangshi = ViewBindings.findChildViewById(rootView, id);
      if (addWorkerFangshi == null) {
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

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The included root is found by the include's id and then bound as its own layout on the
      // next statement.
      id = R.id.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // If an inner view is missing, this throws from inside WorkerAddEditCommonBinding.bind,
      // naming that view, before the remaining nine lookups run. That call searches only within
      // includedLayout.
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

      id = R.id.workerEditGongdi;
      TextView workerEditGongdi = ViewBindings.findChildViewById(rootView, id);
      if (workerEditGongdi == null) {
        break missingId;
      }

      id = R.id.workerEditTime;
      TextView workerEditTime = ViewBindings.findChildViewById(rootView, id);
      if (workerEditTime == null) {
        break missingId;
      }

      id = R.id.workerLayout1;
      LinearLayout workerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (workerLayout1 == null) {
        break missingId;
      }

      id = R.id.workerLayout2;
      LinearLayout workerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (workerLayout2 == null) {
        break missingId;
      }

      // Only a null result counts as a failure here, and because the field is a plain View no type
      // mismatch can be detected.
      id = R.id.workerLine1;
      View workerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (workerLine1 == null) {
        break missingId;
      }

      id = R.id.workerLine2;
      View workerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (workerLine2 == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups pass, so a root that is not a
      // LinearLayout throws ClassCastException, not the missing-view error.
      return new WorkerEditActivityBinding((LinearLayout) rootView, addWorkerAddr, addWorkerDian,
          addWorkerFangshi, addWorkerIdcard, addWorkerJia, addWorkerName, addWorkerPhone,
          btnConfirm, btnDelete, editCommon, salaryDianHint, salaryDianTv, salaryJiaTv,
          workerEditGongdi, workerEditTime, workerLayout1, workerLayout2, workerLine1, workerLine2);
    }
    // Reached from any of the nineteen breaks. id still holds the failed id, which getResourceName
    // turns into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
