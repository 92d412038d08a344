/*
 * Holds direct references to a LinearLayout root and three TextViews found beneath it, so callers
 * use fields instead of repeated lookups. The static bind method resolves each child by resource
 * id in a fixed order. It builds the instance only when every lookup succeeds, and getRoot returns
 * the same root it was bound to.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatGongDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView gongdiMonthTv;

  @NonNull
  public final TextView gongdiMonthZhang;

  @NonNull
  public final TextView gongdiMonthZhangTv;

  public AccountStatGongDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gongdiMonthTv, @NonNull TextView gongdiMonthZhang,
      @NonNull TextView gongdiMonthZhangTv) {
    this.rootView = rootView;
    this.gongdiMonthTv = gongdiMonthTv;
    this.gongdiMonthZhang = gongdiMonthZhang;
    this.gongdiMonthZhangTv = gongdiMonthZhangTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatGongDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which skips the return and reaches the error below.
    missingId: {
      id = R.id.gongdiMonthTv;
      TextView gongdiMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (gongdiMonthTv == null) {
        break missingId;
      }

      id = R.id.gongdiMonthZhang;
      TextView gongdiMonthZhang = ViewBindings.findChildViewById(rootView, id);
      if (gongdiMonthZhang == null) {
        break missingId;
      }

      id = R.id.gongdiMonthZhangTv;
      TextView gongdiMonthZhangTv = ViewBindings.findChildViewById(rootView, id);
      if (gongdiMonthZhangTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new AccountStatGongDetailBinding((LinearLayout) rootView, gongdiMonthTv,
          gongdiMonthZhang, gongdiMonthZhangTv);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message says
    // exactly which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
