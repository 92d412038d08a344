/*
 * Keeps typed references to the views of an inflated delete-verification layout so callers skip
 * repeated ID lookups. The static bind method resolves each required child of the given root in a
 * fixed order and passes them all to the constructor. getRoot then returns that same root. Every
 * field is final, so a binding stays tied to the one view tree it was built from, including the
 * six digit text views, the hidden edit text and the llDigits row.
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

public final class DialogDeleteVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etHidden;

  @NonNull
  public final LinearLayout llDigits;

  /**
   * The same LinearLayout object as rootView, because bind passes the cast root for both
   * constructor arguments; a change made through either field affects the one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDigit1;

  @NonNull
  public final TextView tvDigit2;

  @NonNull
  public final TextView tvDigit3;

  @NonNull
  public final TextView tvDigit4;

  @NonNull
  public final TextView tvDigit5;

  @NonNull
  public final TextView tvDigit6;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyTip;

  /**
   * Stores the given views as they are, with no checks; only bind guarantees each one was actually
   * found, so a direct caller must supply matching views itself.
   */
  public DialogDeleteVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnClose, @NonNull Button btnConfirm, @NonNull EditText etHidden,
      @NonNull LinearLayout llDigits, @NonNull LinearLayout rootLayout, @NonNull TextView tvDigit1,
      @NonNull TextView tvDigit2, @NonNull TextView tvDigit3, @NonNull TextView tvDigit4,
      @NonNull TextView tvDigit5, @NonNull TextView tvDigit6, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvVerifyTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.etHidden = etHidden;
    this.llDigits = llDigits;
    this.rootLayout = rootLayout;
    this.tvDigit1 = tvDigit1;
    this.tvDigit2 = tvDigit2;
    this.tvDigit3 = tvDigit3;
    this.tvDigit4 = tvDigit4;
    this.tvDigit5 = tvDigit5;
    this.tvDigit6 = tvDigit6;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvVerifyTip = tvVerifyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // For a binding made by bind, this is the very view passed to bind, not a new or copied view.
    return rootView;
  }

  @NonNull
  public static DialogDeleteVerifyBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btnCancel;
      // Lookups run in declaration order and stop at the first null, so only the first absent view
      // is reported even when several are missing.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_hidden;
      EditText etHidden = ViewBindings.findChildViewById(rootView, id);
      if (etHidden == null) {
        break missingId;
      }

      id = R.id.ll_digits;
      LinearLayout llDigits = ViewBindings.findChildViewById(rootView, id);
      if (llDigits == null) {
        break missingId;
      }

      // The root is cast after five lookups have passed; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception, and only if those earlier
      // views exist.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.tv_digit_1;
      TextView tvDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit1 == null) {
        break missingId;
      }

      id = R.id.tv_digit_2;
      TextView tvDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit2 == null) {
        break missingId;
      }

      id = R.id.tv_digit_3;
      TextView tvDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit3 == null) {
        break missingId;
      }

      id = R.id.tv_digit_4;
      TextView tvDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit4 == null) {
        break missingId;
      }

      id = R.id.tv_digit_5;
      TextView tvDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit5 == null) {
        break missingId;
      }

      id = R.id.tv_digit_6;
      TextView tvDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit6 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_tip;
      TextView tvVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast root fills both the first
      // slot and the rootLayout slot.
      return new DialogDeleteVerifyBinding(rootView_, btnCancel, btnClose, btnConfirm,
          etHidden, llDigits, rootView_, tvDigit1, tvDigit2, tvDigit3, tvDigit4, tvDigit5, tvDigit6,
          tvTip, tvTitle, tvVerifyTip);
    }
    // Turns the failing ID into its full resource name in package:type/entry form; for example, if
    // tv_digit_3 is absent, id was left at R.id.tv_digit_3 and the message ends in id/tv_digit_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked NullPointerException that is not caught here, so binding a
    // wrong layout stops the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
