/*
 * Binds a LinearLayout row to a TextView and an ImageView. bind finds both by id in a fixed order
 * and throws a NullPointerException naming the first missing one.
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

public final class StatMonthItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView statMonth;

  @NonNull
  public final ImageView statMonthImg;

  public StatMonthItemBinding(@NonNull LinearLayout root, @NonNull TextView statMonth,
      @NonNull ImageView statMonthImg) {
    this.root = root;
    this.statMonth = statMonth;
    this.statMonthImg = statMonthImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatMonthItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // statMonth is searched for first, so a layout missing both children reports statMonth, and
    // statMonthImg is never looked up.
    missingId: {
      id = R.id.statMonth;
      TextView statMonth = ViewBindings.findChildViewById(rootView, id);
      if (statMonth == null) {
        break missingId;
      }

      id = R.id.statMonthImg;
      // Assigning to an ImageView local casts the found view, so another view class under this id
      // throws ClassCastException.
      ImageView statMonthImg = ViewBindings.findChildViewById(rootView, id);
      if (statMonthImg == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a non-LinearLayout root fails
      // with ClassCastException here.
      return new StatMonthItemBinding((LinearLayout) rootView, statMonth, statMonthImg);
    }
    // Reached only by a break, with id holding the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
