/*
 * Binds a row layout made of a LinearLayout root and five TextViews. bind resolves them in a fixed
 * order, buyRecordDate first and buyRecordTitle last. It throws a NullPointerException naming the
 * first id it cannot find, so only a root containing all five reaches the constructor. getRoot
 * returns the root passed in.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpVipRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buyRecordDate;

  @NonNull
  public final TextView buyRecordEffect;

  @NonNull
  public final TextView buyRecordExpired;

  @NonNull
  public final TextView buyRecordPrice;

  @NonNull
  public final TextView buyRecordTitle;

  /**
   * Stores the given views as they are, with no lookups or checks, so bind is the path that
   * guarantees every field came from the same hierarchy.
   */
  public EmpVipRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView buyRecordDate,
      @NonNull TextView buyRecordEffect, @NonNull TextView buyRecordExpired,
      @NonNull TextView buyRecordPrice, @NonNull TextView buyRecordTitle) {
    this.rootView = rootView;
    this.buyRecordDate = buyRecordDate;
    this.buyRecordEffect = buyRecordEffect;
    this.buyRecordExpired = buyRecordExpired;
    this.buyRecordPrice = buyRecordPrice;
    this.buyRecordTitle = buyRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpVipRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.buyRecordDate;
      // Assigning the generic result to a TextView adds a cast. A child with this id but another
      // view type throws ClassCastException instead of breaking to the error path.
      TextView buyRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (buyRecordDate == null) {
        break missingId;
      }

      id = R.id.buyRecordEffect;
      TextView buyRecordEffect = ViewBindings.findChildViewById(rootView, id);
      if (buyRecordEffect == null) {
        break missingId;
      }

      id = R.id.buyRecordExpired;
      TextView buyRecordExpired = ViewBindings.findChildViewById(rootView, id);
      if (buyRecordExpired == null) {
        break missingId;
      }

      id = R.id.buyRecordPrice;
      TextView buyRecordPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyRecordPrice == null) {
        break missingId;
      }

      id = R.id.buyRecordTitle;
      TextView buyRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyRecordTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root that is not a ViewGroup makes every lookup
      // return null, so the error names buyRecordDate before this cast is ever reached.
      return new EmpVipRecordItemBinding((LinearLayout) rootView, buyRecordDate, buyRecordEffect,
          buyRecordExpired, buyRecordPrice, buyRecordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
