/*
 * View binding for a layout rooted at a LinearLayout with a Button and an EditText. bind finds the
 * Button first, then the EditText, and throws NullPointerException naming whichever id it fails on
 * first.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountInputActivityBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etContent;

  public AccountInputActivityBinding(@NonNull LinearLayout root, @NonNull Button btnConfirm,
      @NonNull EditText etContent) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountInputActivityBinding bind(@NonNull View rootView) {
    int id;
    // If btnConfirm is missing, the block exits with id equal to R.id.btnConfirm and etContent is
    // not searched.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root throws ClassCastException.
      return new AccountInputActivityBinding((LinearLayout) rootView, btnConfirm, etContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
