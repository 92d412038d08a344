/*
 * Binds a LinearLayout root to three TextViews and a RecyclerView found beneath it, and keeps them
 * in final fields. bind checks each child id in order and constructs the binding only after all
 * four are found. Otherwise it throws with the name of the first missing id, and getRoot returns
 * the root that was bound.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatGongYearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView gongdiYearTv;

  @NonNull
  public final TextView gongdiYearZong;

  @NonNull
  public final TextView gongdiYearZongTv;

  @NonNull
  public final RecyclerView rvAccGdCat;

  public AccountStatGongYearBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gongdiYearTv, @NonNull TextView gongdiYearZong,
      @NonNull TextView gongdiYearZongTv, @NonNull RecyclerView rvAccGdCat) {
    this.rootView = rootView;
    this.gongdiYearTv = gongdiYearTv;
    this.gongdiYearZong = gongdiYearZong;
    this.gongdiYearZongTv = gongdiYearZongTv;
    this.rvAccGdCat = rvAccGdCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatGongYearBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order decides the error: with gongdiYearZong and rvAccGdCat both absent, the message names
    // gongdiYearZong, since the block exits before rvAccGdCat is tried.
    missingId: {
      id = R.id.gongdiYearTv;
      TextView gongdiYearTv = ViewBindings.findChildViewById(rootView, id);
      if (gongdiYearTv == null) {
        break missingId;
      }

      id = R.id.gongdiYearZong;
      TextView gongdiYearZong = ViewBindings.findChildViewById(rootView, id);
      if (gongdiYearZong == null) {
        break missingId;
      }

      id = R.id.gongdiYearZongTv;
      TextView gongdiYearZongTv = ViewBindings.findChildViewById(rootView, id);
      if (gongdiYearZongTv == null) {
        break missingId;
      }

      id = R.id.rvAccGdCat;
      // A view that carries this id but is not a RecyclerView fails at this assignment with
      // ClassCastException rather than taking the null branch.
      RecyclerView rvAccGdCat = ViewBindings.findChildViewById(rootView, id);
      if (rvAccGdCat == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AccountStatGongYearBinding((LinearLayout) rootView, gongdiYearTv, gongdiYearZong,
          gongdiYearZongTv, rvAccGdCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
