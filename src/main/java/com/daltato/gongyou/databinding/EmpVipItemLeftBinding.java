/*
 * Wraps an inflated layout whose root is a LinearLayout and holds typed references to a TextView,
 * two RecyclerViews, a nested LinearLayout and a title TextView. Callers pass an already inflated
 * root to bind. It looks up each required child by id and throws a NullPointerException naming the
 * first absent id. Otherwise it builds an instance whose final fields never change, and getRoot
 * hands back the same root that was passed in.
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

public final class EmpVipItemLeftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addCity;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvZhidin;

  @NonNull
  public final LinearLayout zhiDinLayout;

  @NonNull
  public final TextView zhidinTitle;

  public EmpVipItemLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView addCity,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvZhidin, @NonNull LinearLayout zhiDinLayout,
      @NonNull TextView zhidinTitle) {
    this.rootView = rootView;
    this.addCity = addCity;
    this.rootLayout = rootLayout;
    this.rvCity = rvCity;
    this.rvZhidin = rvZhidin;
    this.zhiDinLayout = zhiDinLayout;
    this.zhidinTitle = zhidinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpVipItemLeftBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below and skip the
    // constructor call, so only a complete set of views reaches the return.
    missingId: {
      id = R.id.addCity;
      TextView addCity = ViewBindings.findChildViewById(rootView, id);
      if (addCity == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast rather than looked up, because findChildViewById
      // searches only the root's children and their descendants and never matches the root. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rvZhidin;
      RecyclerView rvZhidin = ViewBindings.findChildViewById(rootView, id);
      if (rvZhidin == null) {
        break missingId;
      }

      id = R.id.zhiDinLayout;
      LinearLayout zhiDinLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhiDinLayout == null) {
        break missingId;
      }

      id = R.id.zhidinTitle;
      TextView zhidinTitle = ViewBindings.findChildViewById(rootView, id);
      if (zhidinTitle == null) {
        break missingId;
      }

      return new EmpVipItemLeftBinding((LinearLayout) rootView, addCity, rootLayout, rvCity,
          rvZhidin, zhiDinLayout, zhidinTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // rvCity is absent, the message names R.id.rvCity and rvZhidin, zhiDinLayout and zhidinTitle
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
