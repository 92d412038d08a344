/*
 * Binds a LinearLayout root to one ImageView, two TextViews and a RecyclerView found beneath it,
 * and exposes them as final fields. bind resolves the children one by one in declaration order and
 * passes them to the constructor only when all are present. getRoot then returns the root that was
 * passed in.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatGongItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView gongdiHideImg;

  @NonNull
  public final TextView gongdiHideText;

  @NonNull
  public final TextView gongdiTv;

  @NonNull
  public final RecyclerView rvAccGdYear;

  public AccountStatGongItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gongdiHideImg, @NonNull TextView gongdiHideText,
      @NonNull TextView gongdiTv, @NonNull RecyclerView rvAccGdYear) {
    this.rootView = rootView;
    this.gongdiHideImg = gongdiHideImg;
    this.gongdiHideText = gongdiHideText;
    this.gongdiTv = gongdiTv;
    this.rvAccGdYear = rvAccGdYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatGongItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first gap: if both gongdi_hide_text and
    // rvAccGdYear are absent, the error names gongdi_hide_text, because it is checked first.
    missingId: {
      id = R.id.gongdi_hide_img;
      // The result type is inferred from the assignment, so a view with this id but of another
      // class fails with ClassCastException instead of yielding null.
      ImageView gongdiHideImg = ViewBindings.findChildViewById(rootView, id);
      if (gongdiHideImg == null) {
        break missingId;
      }

      id = R.id.gongdi_hide_text;
      TextView gongdiHideText = ViewBindings.findChildViewById(rootView, id);
      if (gongdiHideText == null) {
        break missingId;
      }

      id = R.id.gongdiTv;
      TextView gongdiTv = ViewBindings.findChildViewById(rootView, id);
      if (gongdiTv == null) {
        break missingId;
      }

      id = R.id.rvAccGdYear;
      RecyclerView rvAccGdYear = ViewBindings.findChildViewById(rootView, id);
      if (rvAccGdYear == null) {
        break missingId;
      }

      return new AccountStatGongItemBinding((LinearLayout) rootView, gongdiHideImg, gongdiHideText,
          gongdiTv, rvAccGdYear);
    }
    // Reached only through a break, so id is always the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
