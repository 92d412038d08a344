/*
 * Binds a layout with a LinearLayout root that holds a nested LinearLayout, a title TextView and a
 * RecyclerView. bind checks the three children in order and reports the first missing id through a
 * NullPointerException. Otherwise it returns an instance whose contentLayout and rootView fields
 * are the same root object.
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

public final class EmpVipItemRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout jiajiLayout;

  @NonNull
  public final TextView jiajiTitle;

  @NonNull
  public final RecyclerView rvJiaji;

  public EmpVipItemRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout jiajiLayout,
      @NonNull TextView jiajiTitle, @NonNull RecyclerView rvJiaji) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.jiajiLayout = jiajiLayout;
    this.jiajiTitle = jiajiTitle;
    this.rvJiaji = rvJiaji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpVipItemRightBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so the first missing view can be reported.
    int id;
    missingId: {
      // contentLayout is the root cast to LinearLayout, not a child lookup, so it always refers to
      // the same view as rootView. A root of another type fails here with ClassCastException
      // before any id is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.jiajiLayout;
      LinearLayout jiajiLayout = ViewBindings.findChildViewById(rootView, id);
      if (jiajiLayout == null) {
        break missingId;
      }

      id = R.id.jiajiTitle;
      TextView jiajiTitle = ViewBindings.findChildViewById(rootView, id);
      if (jiajiTitle == null) {
        break missingId;
      }

      id = R.id.rvJiaji;
      RecyclerView rvJiaji = ViewBindings.findChildViewById(rootView, id);
      if (rvJiaji == null) {
        break missingId;
      }

      return new EmpVipItemRightBinding((LinearLayout) rootView, contentLayout, jiajiLayout,
          jiajiTitle, rvJiaji);
    }
    // Only a break reaches this line, so id names the lookup that returned null. For example, it
    // holds R.id.rvJiaji when jiajiLayout and jiajiTitle were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
