/*
 * Binds a money empty-state layout, a LinearLayout root with one required TextView, which bind
 * finds by the moneyEmptyTv id. If that view is absent, bind throws with the resource name;
 * otherwise it casts the root and stores both views.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmptyViewMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView moneyEmptyText;

  public EmptyViewMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView moneyEmptyText) {
    this.rootView = rootView;
    this.moneyEmptyText = moneyEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewMoneyBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the error path after the labeled block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.moneyEmptyTv;
      TextView moneyEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyEmptyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even after
      // the child was found.
      return new EmptyViewMoneyBinding((LinearLayout) rootView, moneyEmptyText);
    }
    // Only one lookup exists, so this message can only name moneyEmptyTv, e.g.
    // "com.daltato.gongyou:id/moneyEmptyTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
