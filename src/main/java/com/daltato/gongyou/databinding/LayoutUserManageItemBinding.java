/*
 * Binds a list row rooted in a LinearLayout that holds eight text views, named for a user's id,
 * name, phone, gender, age, height, weight and BMI. bind resolves each one by an id that matches
 * its field name and returns the binding. If any is absent, it throws naming the first missing id.
 * Filling in the texts is left to whoever holds the binding.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class LayoutUserManageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWeight;

  /**
   * The constructor records its arguments unchecked; only bind verifies that each view was found.
   */
  public LayoutUserManageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAge,
      @NonNull TextView tvBmi, @NonNull TextView tvGender, @NonNull TextView tvHeight,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvAge = tvAge;
    this.tvBmi = tvBmi;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserManageItemBinding bind(@NonNull View rootView) {
    // After any break, this still holds the last requested id, which the error path turns into a
    // resource name.
    int id;
    // Lookups go tvAge, tvBmi, tvGender, tvHeight, tvId, tvName, tvPhone, tvWeight; if a row lacks
    // tvPhone and tvWeight, six views are found, the block breaks at tvPhone, and the message ends
    // in id/tvPhone.
    missingId: {
      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutUserManageItemBinding((LinearLayout) rootView, tvAge, tvBmi, tvGender,
          tvHeight, tvId, tvName, tvPhone, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
