/*
 * Wraps one inflated layout with a LinearLayout root and exposes fourteen TextViews from it as
 * final fields. bind looks each one up by resource id beneath the root, in the order the fields
 * are declared. It stops at the first id with no match and throws an exception that names it. When
 * all are found, it passes them to the constructor together with the root cast to LinearLayout.
 * getRoot returns that same root, and the object holds no other state.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpAddRoleWorker2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView chooseCity;

  @NonNull
  public final TextView fullTime;

  @NonNull
  public final TextView locationCity;

  @NonNull
  public final TextView myCity;

  @NonNull
  public final TextView myPhone;

  @NonNull
  public final TextView myPhoneTitle;

  @NonNull
  public final TextView myXinzi;

  @NonNull
  public final TextView myXinziTitle;

  @NonNull
  public final TextView myZhiwei;

  @NonNull
  public final TextView myZhiweiTitle;

  @NonNull
  public final TextView partTime;

  /**
   * Assigns fields directly with no checks. All fourteen non-root arguments share the TextView
   * type, so the compiler cannot catch arguments passed in the wrong order.
   */
  public EmpAddRoleWorker2Binding(@NonNull LinearLayout rootView, @NonNull TextView addTitle,
      @NonNull TextView btnDelete, @NonNull TextView btnFinish, @NonNull TextView chooseCity,
      @NonNull TextView fullTime, @NonNull TextView locationCity, @NonNull TextView myCity,
      @NonNull TextView myPhone, @NonNull TextView myPhoneTitle, @NonNull TextView myXinzi,
      @NonNull TextView myXinziTitle, @NonNull TextView myZhiwei, @NonNull TextView myZhiweiTitle,
      @NonNull TextView partTime) {
    this.rootView = rootView;
    this.addTitle = addTitle;
    this.btnDelete = btnDelete;
    this.btnFinish = btnFinish;
    this.chooseCity = chooseCity;
    this.fullTime = fullTime;
    this.locationCity = locationCity;
    this.myCity = myCity;
    this.myPhone = myPhone;
    this.myPhoneTitle = myPhoneTitle;
    this.myXinzi = myXinzi;
    this.myXinziTitle = myXinziTitle;
    this.myZhiwei = myZhiwei;
    this.myZhiweiTitle = myZhiweiTitle;
    this.partTime = partTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpAddRoleWorker2Binding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out of this block, so the return at its end runs only when all
    // fourteen lookups succeeded.
    missingId: {
      id = R.id.addTitle;
      TextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      // btnDelete and btnFinish use the same R.id constants as the other bindings in this package.
      // Lookup is confined to the root passed in, so those bindings do not interfere.
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.chooseCity;
      TextView chooseCity = ViewBindings.findChildViewById(rootView, id);
      if (chooseCity == null) {
        break missingId;
      }

      id = R.id.fullTime;
      TextView fullTime = ViewBindings.findChildViewById(rootView, id);
      if (fullTime == null) {
        break missingId;
      }

      id = R.id.locationCity;
      TextView locationCity = ViewBindings.findChildViewById(rootView, id);
      if (locationCity == null) {
        break missingId;
      }

      id = R.id.myCity;
      TextView myCity = ViewBindings.findChildViewById(rootView, id);
      if (myCity == null) {
        break missingId;
      }

      id = R.id.myPhone;
      TextView myPhone = ViewBindings.findChildViewById(rootView, id);
      if (myPhone == null) {
        break missingId;
      }

      id = R.id.myPhoneTitle;
      TextView myPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (myPhoneTitle == null) {
        break missingId;
      }

      id = R.id.myXinzi;
      TextView myXinzi = ViewBindings.findChildViewById(rootView, id);
      if (myXinzi == null) {
        break missingId;
      }

      id = R.id.myXinziTitle;
      TextView myXinziTitle = ViewBindings.findChildViewById(rootView, id);
      if (myXinziTitle == null) {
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

      // Arguments follow the constructor's parameter order, which here matches the field order.
      return new EmpAddRoleWorker2Binding((LinearLayout) rootView, addTitle, btnDelete, btnFinish,
          chooseCity, fullTime, locationCity, myCity, myPhone, myPhoneTitle, myXinzi, myXinziTitle,
          myZhiwei, myZhiweiTitle, partTime);
    }
    // Example: with myPhone present but myPhoneTitle absent, id holds R.id.myPhoneTitle at the
    // break. The message then reads "Missing required view with ID:" followed by its resource
    // name, package:id/myPhoneTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
