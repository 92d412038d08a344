/*
 * Binds a LinearLayout row to a TextView and a NonInteractiveRecyclerView, and exposes the root
 * again as rootCopy. bind looks up monthTv, casts the root, and then looks up rvYearMonth. It
 * throws naming the first missing id, so the checks run in exactly that order.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.widget.NonInteractiveRecyclerView;

public final class StatYearMonthItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView monthTv;

  /**
   * Holds the same object as root, since bind passes the cast rootView for both.
   */
  @NonNull
  public final LinearLayout rootCopy;

  @NonNull
  public final NonInteractiveRecyclerView rvYearMonth;

  public StatYearMonthItemBinding(@NonNull LinearLayout root, @NonNull TextView monthTv,
      @NonNull LinearLayout rootCopy, @NonNull NonInteractiveRecyclerView rvYearMonth) {
    this.root = root;
    this.monthTv = monthTv;
    this.rootCopy = rootCopy;
    this.rvYearMonth = rvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatYearMonthItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.monthTv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so with monthTv present but a non-LinearLayout
      // root, ClassCastException is thrown before rvYearMonth is searched for.
      LinearLayout rootCopy = (LinearLayout) rootView;

      id = R.id.rvYearMonth;
      // Assigning to a NonInteractiveRecyclerView local casts the found view, so a view of another
      // class under this id throws ClassCastException.
      NonInteractiveRecyclerView rvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvYearMonth == null) {
        break missingId;
      }

      // rootView is cast a second time here, and the result is the same object as rootCopy.
      return new StatYearMonthItemBinding((LinearLayout) rootView, monthTv, rootCopy, rvYearMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
