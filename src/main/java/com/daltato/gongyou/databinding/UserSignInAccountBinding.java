/*
 * Binds a LinearLayout root holding a Button, a CheckBox, two EditTexts and three TextViews. bind
 * looks up the seven child views by id in declaration order and fails fast with a
 * NullPointerException naming the first absent id. The root view is held twice, as rootView and as
 * accountSignInLayout, so code using either field acts on the same LinearLayout.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class UserSignInAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvSignUpAgreement;

  /**
   * Refers to the same object as rootView; it is filled from the root, never from a lookup.
   */
  @NonNull
  public final LinearLayout accountSignInLayout;

  /**
   * Argument order must match the field list: the root, the seven child views, then the root again
   * as accountSignInLayout. bind supplies all of these only after checking that the children are
   * non-null.
   */
  public UserSignInAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignIn,
      @NonNull CheckBox cbAgreement, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull TextView tvAgree, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvSignUpAgreement, @NonNull LinearLayout accountSignInLayout) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvAgree = tvAgree;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvSignUpAgreement = tvSignUpAgreement;
    this.accountSignInLayout = accountSignInLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSignInAccountBinding bind(@NonNull View rootView) {
    @SuppressWarnings("unused")
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // Lookups run top to bottom; if btnSignIn and etPhone are both absent, the message names
      // only btnSignIn, because the block is left at the first null.
      id = R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAgreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvSignUpAgreement;
      TextView tvSignUpAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpAgreement == null) {
        break missingId;
      }

      // The root layout is also exposed as its own field.
      LinearLayout accountSignInLayout = (LinearLayout) rootView;

      // The first and last arguments are the same cast root, so rootView and accountSignInLayout
      // are identical; a root of another type fails at the cast with ClassCastException.
      return new UserSignInAccountBinding((LinearLayout) rootView, btnSignIn, cbAgreement, etCode,
          etPhone, tvAgree, tvPrivacyAgreement, tvSignUpAgreement, accountSignInLayout);
    }
    // Reached only through a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
