/*
 * Binds a screen whose LinearLayout root holds one ImageView, found under R.id.qrcodeImg. bind
 * returns the binding when that view exists; otherwise it throws a NullPointerException naming the
 * missing resource.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class MoneyAddCustomerActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only view exposed besides the root; the binding does not set its image.
   */
  @NonNull
  public final ImageView qrcodeImg;

  public MoneyAddCustomerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qrcodeImg) {
    this.rootView = rootView;
    this.qrcodeImg = qrcodeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyAddCustomerActivityBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block with a single check: break skips the return and lands on the throw after
    // the block.
    missingId: {
      ImageView qrcodeImg = ViewBindings.findChildViewById(rootView, R.id.qrcodeImg);
      if (qrcodeImg == null) {
        id = R.id.qrcodeImg;
        break missingId;
      }

      return new MoneyAddCustomerActivityBinding((LinearLayout) rootView, qrcodeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
