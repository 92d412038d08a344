/*
 * View binding for a screen whose root is a LinearLayout. It exposes eleven required children:
 * three TextViews, two EditTexts, two ImageViews, two Buttons, a nested LinearLayout and a
 * RecyclerView. bind resolves them one by one in the order of the constructor's parameters and
 * stops at the first id with no matching view. A layout missing several views therefore reports
 * only the earliest one in that order. Each field is final and set once, in the constructor.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountEditActivityBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView accEditDate;

  @NonNull
  public final TextView accEditPerson;

  @NonNull
  public final EditText accEditRemark;

  @NonNull
  public final ImageView accEditRemarkIv;

  @NonNull
  public final EditText accEditTopMoney;

  @NonNull
  public final TextView accEditXiangmu;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout editAllRecord;

  @NonNull
  public final RecyclerView rvEditPhoto;

  @NonNull
  public final ImageView takePhoto;

  /**
   * The constructor stores the references as given and checks nothing itself. bind is the path
   * that ensures none of them is null.
   */
  public AccountEditActivityBinding(@NonNull LinearLayout root, @NonNull TextView accEditDate,
      @NonNull TextView accEditPerson, @NonNull EditText accEditRemark,
      @NonNull ImageView accEditRemarkIv, @NonNull EditText accEditTopMoney,
      @NonNull TextView accEditXiangmu, @NonNull Button btnConfirm, @NonNull Button btnDelete,
      @NonNull LinearLayout editAllRecord, @NonNull RecyclerView rvEditPhoto,
      @NonNull ImageView takePhoto) {
    this.root = root;
    this.accEditDate = accEditDate;
    this.accEditPerson = accEditPerson;
    this.accEditRemark = accEditRemark;
    this.accEditRemarkIv = accEditRemarkIv;
    this.accEditTopMoney = accEditTopMoney;
    this.accEditXiangmu = accEditXiangmu;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.editAllRecord = editAllRecord;
    this.rvEditPhoto = rvEditPhoto;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Example: if both accEditRemark and takePhoto are missing, the block breaks at the third
    // lookup with id equal to R.id.accEditRemark. takePhoto is never searched, so the message
    // names accEditRemark only.
    missingId: {
      id = R.id.accEditDate;
      TextView accEditDate = ViewBindings.findChildViewById(rootView, id);
      if (accEditDate == null) {
        break missingId;
      }

      id = R.id.accEditPerson;
      TextView accEditPerson = ViewBindings.findChildViewById(rootView, id);
      if (accEditPerson == null) {
        break missingId;
      }

      id = R.id.accEditRemark;
      // The lookup returns the view cast to the declared type. A view with this id that is not an
      // EditText fails here with ClassCastException, not with the NullPointerException below.
      EditText accEditRemark = ViewBindings.findChildViewById(rootView, id);
      if (accEditRemark == null) {
        break missingId;
      }

      id = R.id.accEditRemarkIv;
      ImageView accEditRemarkIv = ViewBindings.findChildViewById(rootView, id);
      if (accEditRemarkIv == null) {
        break missingId;
      }

      id = R.id.accEditTopMoney;
      EditText accEditTopMoney = ViewBindings.findChildViewById(rootView, id);
      if (accEditTopMoney == null) {
        break missingId;
      }

      id = R.id.accEditXiangmu;
      TextView accEditXiangmu = ViewBindings.findChildViewById(rootView, id);
      if (accEditXiangmu == null) {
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

      id = R.id.editAllRecord;
      LinearLayout editAllRecord = ViewBindings.findChildViewById(rootView, id);
      if (editAllRecord == null) {
        break missingId;
      }

      id = R.id.rvEditPhoto;
      RecyclerView rvEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvEditPhoto == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root throws ClassCastException.
      return new AccountEditActivityBinding((LinearLayout) rootView, accEditDate, accEditPerson,
          accEditRemark, accEditRemarkIv, accEditTopMoney, accEditXiangmu, btnConfirm, btnDelete,
          editAllRecord, rvEditPhoto, takePhoto);
    }
    // Reached only through a break. The references found before the missing one are dropped, and
    // the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
