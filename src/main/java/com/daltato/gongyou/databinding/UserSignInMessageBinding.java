/*
 * Binds a LinearLayout root holding a Button, a CheckBox, two EditTexts and four TextViews, and
 * holds the root again under messageSignInLayout. bind checks the eight child ids in declaration
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id. It differs from UserSignInAccountBinding
 * by the extra tvSendCode lookup, placed between tvPrivacyAgreement and tvSignUpAgreement.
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

public final class UserSignInMessageBinding implements ViewBinding {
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

  /**
   * Looked up after tvPrivacyAgreement and before tvSignUpAgreement, so its absence is reported
   * ahead of a missing tvSignUpAgreement.
   */
  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSignUpAgreement;

  /**
   * Same object as rootView; filled from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout messageSignInLayout;

  /**
   * Takes ten references in field order; bind passes the cast root as both rootView and
   * messageSignInLayout.
   */
  public UserSignInMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignIn,
      @NonNull CheckBox cbAgreement, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull TextView tvAgree, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvSendCode, @NonNull TextView tvSignUpAgreement,
      @NonNull LinearLayout messageSignInLayout) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvAgree = tvAgree;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvSendCode = tvSendCode;
    this.tvSignUpAgreement = tvSignUpAgreement;
    this.messageSignInLayout = messageSignInLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSignInMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the failure path after the block can name it.
    @SuppressWarnings("unused")
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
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

      // If etCode and tvSendCode are both absent, the block is left at etCode and tvSendCode is
      // never reached.
      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvSignUpAgreement;
      TextView tvSignUpAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpAgreement == null) {
        break missingId;
      }

      // The root layout is also exposed as its own field.
      LinearLayout messageSignInLayout = (LinearLayout) rootView;

      // Reached only when all eight lookups succeeded; a root of another type would already have
      // failed at the earlier cast with ClassCastException.
      return new UserSignInMessageBinding((LinearLayout) rootView, btnSignIn, cbAgreement, etCode,
          etPhone, tvAgree, tvPrivacyAgreement, tvSendCode, tvSignUpAgreement,
          messageSignInLayout);
    }
    // Runs only after a break from the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
