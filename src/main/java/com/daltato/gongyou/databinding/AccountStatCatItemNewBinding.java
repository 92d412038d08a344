/*
 * Holds references to an icon, an amount text and a type text inside a LinearLayout-rooted item
 * layout. bind finds the three children under the given root in that order and throws with the
 * resource name of the first one it cannot find; otherwise it returns a binding whose getRoot is
 * the root it was given.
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

public final class AccountStatCatItemNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView gongdiCatImg;

  @NonNull
  public final TextView gongdiCatMoney;

  @NonNull
  public final TextView gongdiCatType;

  public AccountStatCatItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gongdiCatImg, @NonNull TextView gongdiCatMoney,
      @NonNull TextView gongdiCatType) {
    this.rootView = rootView;
    this.gongdiCatImg = gongdiCatImg;
    this.gongdiCatMoney = gongdiCatMoney;
    this.gongdiCatType = gongdiCatType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatCatItemNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just searched, which
    // the code after the block reports.
    missingId: {
      id = R.id.gongdiCatImg;
      ImageView gongdiCatImg = ViewBindings.findChildViewById(rootView, id);
      if (gongdiCatImg == null) {
        break missingId;
      }

      id = R.id.gongdiCatMoney;
      TextView gongdiCatMoney = ViewBindings.findChildViewById(rootView, id);
      if (gongdiCatMoney == null) {
        break missingId;
      }

      id = R.id.gongdiCatType;
      TextView gongdiCatType = ViewBindings.findChildViewById(rootView, id);
      if (gongdiCatType == null) {
        break missingId;
      }

      // The cast means the item layout's root must be a LinearLayout, or this line throws
      // ClassCastException.
      return new AccountStatCatItemNewBinding((LinearLayout) rootView, gongdiCatImg, gongdiCatMoney,
          gongdiCatType);
    }
    // For example, if gongdiCatMoney is absent, the image lookup succeeds, the money lookup breaks
    // out, and the message names gongdiCatMoney while gongdiCatType is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
