/*
 * Binds a LinearLayout root that holds two TextViews. bind first takes the root as contentLayout,
 * then looks up item2Tv1 and item2Tv2 in that order. A null from either lookup jumps to the shared
 * error code, which names whichever id was being tried.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpVipRvItem2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView item2Tv1;

  @NonNull
  public final TextView item2Tv2;

  public EmpVipRvItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView item2Tv1,
      @NonNull TextView item2Tv2) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.item2Tv1 = item2Tv1;
    this.item2Tv2 = item2Tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpVipRvItem2Binding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so the first missing view can be reported.
    int id;
    missingId: {
      // contentLayout is the root cast, not a found child, so it and rootView are always the same
      // object, and a non-LinearLayout root fails here first.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.item2Tv1;
      TextView item2Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (item2Tv1 == null) {
        break missingId;
      }

      id = R.id.item2Tv2;
      TextView item2Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (item2Tv2 == null) {
        break missingId;
      }

      return new EmpVipRvItem2Binding((LinearLayout) rootView, contentLayout, item2Tv1, item2Tv2);
    }
    // If item2Tv1 is found but item2Tv2 is not, id still holds R.id.item2Tv2, so that resource
    // name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
