/*
 * Binds a LinearLayout root to two TextViews and an ImageView found beneath it and exposes them as
 * final fields. bind resolves them in order and passes them to the constructor once all three
 * exist. Otherwise it reports the first absent id in a NullPointerException, and getRoot returns
 * the bound root.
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

public final class AccountStatPersonItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accStatMoney;

  @NonNull
  public final TextView accStatPerson;

  @NonNull
  public final ImageView gongdiCatHideImg;

  public AccountStatPersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accStatMoney, @NonNull TextView accStatPerson,
      @NonNull ImageView gongdiCatHideImg) {
    this.rootView = rootView;
    this.accStatMoney = accStatMoney;
    this.accStatPerson = accStatPerson;
    this.gongdiCatHideImg = gongdiCatHideImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatPersonItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first gap: with accStatPerson and gongdiCatHideImg both missing, the
    // error names accStatPerson.
    missingId: {
      id = R.id.accStatMoney;
      TextView accStatMoney = ViewBindings.findChildViewById(rootView, id);
      if (accStatMoney == null) {
        break missingId;
      }

      id = R.id.accStatPerson;
      TextView accStatPerson = ViewBindings.findChildViewById(rootView, id);
      if (accStatPerson == null) {
        break missingId;
      }

      id = R.id.gongdiCatHideImg;
      // A view under this id that is not an ImageView fails here with ClassCastException rather
      // than taking the null branch.
      ImageView gongdiCatHideImg = ViewBindings.findChildViewById(rootView, id);
      if (gongdiCatHideImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AccountStatPersonItemBinding((LinearLayout) rootView, accStatMoney, accStatPerson,
          gongdiCatHideImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
