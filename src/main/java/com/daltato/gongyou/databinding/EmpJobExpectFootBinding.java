/*
 * Wraps a footer layout whose root is a LinearLayout and which holds four required child views
 * that bind finds and hands to the constructor. bind checks each ID in a fixed order and stops at
 * the first one it cannot find. The shared local id then names that view in the thrown
 * NullPointerException. A caller passes the view to bind once, then reads the public final fields,
 * which are never reassigned.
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

public final class EmpJobExpectFootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView phoneRadio;

  @NonNull
  public final TextView jobStatus;

  @NonNull
  public final LinearLayout jobStatusBtn;

  @NonNull
  public final TextView phoneNum;

  public EmpJobExpectFootBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView phoneRadio,
      @NonNull TextView jobStatus, @NonNull LinearLayout jobStatusBtn,
      @NonNull TextView phoneNum) {
    this.rootLayout = rootLayout;
    this.phoneRadio = phoneRadio;
    this.jobStatus = jobStatus;
    this.jobStatusBtn = jobStatusBtn;
    this.phoneNum = phoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EmpJobExpectFootBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so when the block is left early it names the view that was missing.
    int id;
    missingId: {
      id = R.id.jobPhoneRadio;
      ImageView phoneRadio = ViewBindings.findChildViewById(rootView, id);
      if (phoneRadio == null) {
        break missingId;
      }

      id = R.id.jobStatus;
      TextView jobStatus = ViewBindings.findChildViewById(rootView, id);
      if (jobStatus == null) {
        break missingId;
      }

      id = R.id.jobStatusBtn;
      LinearLayout jobStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (jobStatusBtn == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      return new EmpJobExpectFootBinding((LinearLayout) rootView, phoneRadio, jobStatus,
          jobStatusBtn, phoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
