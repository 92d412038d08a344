/*
 * Binds a LinearLayout root holding nine looked-up child views: five TextViews, a RelativeLayout,
 * two LinearLayouts and a CheckBox. bind resolves them in declaration order and throws a
 * NullPointerException naming the first id that returns null. The root itself is exposed twice, as
 * rootView and as wxSigninTxt, so both fields point at one LinearLayout. Fields are final and
 * assigned once, so a binding keeps the views found at bind time.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class UserSignInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountLogin;

  /**
   * Typed as RelativeLayout, so the lookup result is cast to that type on assignment; a view of
   * another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnPhoneSignIn;

  @NonNull
  public final LinearLayout btnWxSignIn;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvSignResult;

  @NonNull
  public final TextView tvSignUpAgreement;

  /**
   * Holds the root layout, not a child; it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout wxSigninTxt;

  /**
   * Takes eleven references in field order; bind passes the root both first and last.
   */
  public UserSignInBinding(@NonNull LinearLayout rootView, @NonNull TextView accountLogin,
      @NonNull RelativeLayout btnPhoneSignIn, @NonNull LinearLayout btnWxSignIn,
      @NonNull CheckBox cbAgreement, @NonNull LinearLayout checkLayout, @NonNull TextView tvAgree,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvSignResult,
      @NonNull TextView tvSignUpAgreement, @NonNull LinearLayout wxSigninTxt) {
    this.rootView = rootView;
    this.accountLogin = accountLogin;
    this.btnPhoneSignIn = btnPhoneSignIn;
    this.btnWxSignIn = btnWxSignIn;
    this.cbAgreement = cbAgreement;
    this.checkLayout = checkLayout;
    this.tvAgree = tvAgree;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvSignResult = tvSignResult;
    this.tvSignUpAgreement = tvSignUpAgreement;
    this.wxSigninTxt = wxSigninTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSignInBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup is still available after the
    // break.
    @SuppressWarnings("unused")
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // Nine checks run in sequence; if only tvSignResult is missing, the first seven succeed, the
      // exception names tvSignResult, and tvSignUpAgreement is never looked up.
      id = R.id.accountLogin;
      TextView accountLogin = ViewBindings.findChildViewById(rootView, id);
      if (accountLogin == null) {
        break missingId;
      }

      id = R.id.btnPhoneSignIn;
      RelativeLayout btnPhoneSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneSignIn == null) {
        break missingId;
      }

      id = R.id.btnWxSignIn;
      LinearLayout btnWxSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnWxSignIn == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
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

      id = R.id.tvSignResult;
      TextView tvSignResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSignResult == null) {
        break missingId;
      }

      id = R.id.tvSignUpAgreement;
      TextView tvSignUpAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpAgreement == null) {
        break missingId;
      }

      // The root layout is also exposed as its own field.
      LinearLayout wxSigninTxt = (LinearLayout) rootView;

      // A root that is not a LinearLayout fails at the cast only after all nine lookups succeed,
      // so a missing child is always reported before a wrong root type.
      return new UserSignInBinding((LinearLayout) rootView, accountLogin, btnPhoneSignIn,
          btnWxSignIn, cbAgreement, checkLayout, tvAgree, tvPrivacyAgreement, tvSignResult,
          tvSignUpAgreement, wxSigninTxt);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
