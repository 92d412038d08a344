/*
 * Maps a form layout rooted at a LinearLayout to fourteen required children. These are action text
 * views, full- and part-time choices, phone and position rows with their titles, a plain View and
 * a nested LinearLayout. bind looks up each child under the root in declaration order, keeping the
 * current id so the first failed lookup can be reported by resource name in a
 * NullPointerException. Callers get a binding only when every child exists, so all fields can be
 * used without null checks.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * Unlike the dialog bindings, this one keeps no contentLayout alias; rootView is the only
 * reference to the root.
 */
public final class EmpAddRoleBoss2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView choosePosition;

  @NonNull
  public final TextView fullTime;

  @NonNull
  public final TextView myPhone;

  /**
   * myPhoneLine is typed as plain View, so a view of any class with that id satisfies the lookup.
   */
  @NonNull
  public final View myPhoneLine;

  @NonNull
  public final TextView myPhoneTitle;

  @NonNull
  public final TextView myPosition;

  /**
   * myPositionLayout is a nested LinearLayout found by id, separate from the root.
   */
  @NonNull
  public final LinearLayout myPositionLayout;

  @NonNull
  public final TextView myZhiwei;

  @NonNull
  public final TextView myZhiweiTitle;

  @NonNull
  public final TextView partTime;

  @NonNull
  public final TextView phoneShow;

  @NonNull
  public final TextView phoneShowEdit;

  /**
   * The constructor only stores references in parameter order and does no checking. A binding
   * built directly instead of through bind may hold whatever views the caller passes.
   */
  public EmpAddRoleBoss2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnNext, @NonNull TextView choosePosition, @NonNull TextView fullTime,
      @NonNull TextView myPhone, @NonNull View myPhoneLine, @NonNull TextView myPhoneTitle,
      @NonNull TextView myPosition, @NonNull LinearLayout myPositionLayout,
      @NonNull TextView myZhiwei, @NonNull TextView myZhiweiTitle, @NonNull TextView partTime,
      @NonNull TextView phoneShow, @NonNull TextView phoneShowEdit) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.choosePosition = choosePosition;
    this.fullTime = fullTime;
    this.myPhone = myPhone;
    this.myPhoneLine = myPhoneLine;
    this.myPhoneTitle = myPhoneTitle;
    this.myPosition = myPosition;
    this.myPositionLayout = myPositionLayout;
    this.myZhiwei = myZhiwei;
    this.myZhiweiTitle = myZhiweiTitle;
    this.partTime = partTime;
    this.phoneShow = phoneShow;
    this.phoneShowEdit = phoneShowEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpAddRoleBoss2Binding bind(@NonNull View rootView) {
    int id;
    // With fourteen sequential lookups, a layout missing several ids reports only the first one in
    // this order. For example, lacking both myPhone and partTime yields a message naming myPhone.
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.choosePosition;
      TextView choosePosition = ViewBindings.findChildViewById(rootView, id);
      if (choosePosition == null) {
        break missingId;
      }

      id = R.id.fullTime;
      TextView fullTime = ViewBindings.findChildViewById(rootView, id);
      if (fullTime == null) {
        break missingId;
      }

      id = R.id.myPhone;
      TextView myPhone = ViewBindings.findChildViewById(rootView, id);
      if (myPhone == null) {
        break missingId;
      }

      id = R.id.myPhoneLine;
      View myPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (myPhoneLine == null) {
        break missingId;
      }

      id = R.id.myPhoneTitle;
      TextView myPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (myPhoneTitle == null) {
        break missingId;
      }

      id = R.id.myPosition;
      TextView myPosition = ViewBindings.findChildViewById(rootView, id);
      if (myPosition == null) {
        break missingId;
      }

      id = R.id.myPositionLayout;
      // This child is found under the root like the others. The result type is inferred from the
      // variable, so a non-LinearLayout view with this id throws ClassCastException.
      LinearLayout myPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPositionLayout == null) {
        break missingId;
      }

      id = R.id.myZhiwei;
      TextView myZhiwei = ViewBindings.findChildViewById(rootView, id);
      if (myZhiwei == null) {
        break missingId;
      }

      id = R.id.myZhiweiTitle;
      TextView myZhiweiTitle = ViewBindings.findChildViewById(rootView, id);
      if (myZhiweiTitle == null) {
        break missingId;
      }

      id = R.id.partTime;
      TextView partTime = ViewBindings.findChildViewById(rootView, id);
      if (partTime == null) {
        break missingId;
      }

      id = R.id.phoneShow;
      TextView phoneShow = ViewBindings.findChildViewById(rootView, id);
      if (phoneShow == null) {
        break missingId;
      }

      id = R.id.phoneShowEdit;
      TextView phoneShowEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneShowEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed.
      return new EmpAddRoleBoss2Binding((LinearLayout) rootView, btnDelete, btnNext, choosePosition,
          fullTime, myPhone, myPhoneLine, myPhoneTitle, myPosition, myPositionLayout, myZhiwei,
          myZhiweiTitle, partTime, phoneShow, phoneShowEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
