/*
 * Binds a row layout made of a LinearLayout root holding a nested LinearLayout and ten TextViews.
 * bind resolves the eleven children one at a time in statement order and keeps the id being tried
 * in a local. The first null lookup jumps to a single error path that converts that id to its
 * resource name. Only when all eleven are found does it cast the root and call the constructor, so
 * every field of a returned instance is non-null and comes from one hierarchy.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpZhiweiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstItemLayout;

  @NonNull
  public final TextView zhiweiCity;

  @NonNull
  public final TextView zhiweiDate;

  @NonNull
  public final TextView zhiweiFull;

  @NonNull
  public final TextView zhiweiJizhao;

  @NonNull
  public final TextView zhiweiLook;

  @NonNull
  public final TextView zhiweiSalary;

  @NonNull
  public final TextView zhiweiSalaryType;

  @NonNull
  public final TextView zhiweiStatus;

  @NonNull
  public final TextView zhiweiTitle;

  @NonNull
  public final TextView zhiweiZhidin;

  /**
   * Takes the views in the same order as the fields and stores them without checks, so code that
   * builds an instance directly instead of through bind must supply views from one layout itself.
   */
  public EmpZhiweiItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstItemLayout, @NonNull TextView zhiweiCity,
      @NonNull TextView zhiweiDate, @NonNull TextView zhiweiFull, @NonNull TextView zhiweiJizhao,
      @NonNull TextView zhiweiLook, @NonNull TextView zhiweiSalary,
      @NonNull TextView zhiweiSalaryType, @NonNull TextView zhiweiStatus,
      @NonNull TextView zhiweiTitle, @NonNull TextView zhiweiZhidin) {
    this.rootView = rootView;
    this.firstItemLayout = firstItemLayout;
    this.zhiweiCity = zhiweiCity;
    this.zhiweiDate = zhiweiDate;
    this.zhiweiFull = zhiweiFull;
    this.zhiweiJizhao = zhiweiJizhao;
    this.zhiweiLook = zhiweiLook;
    this.zhiweiSalary = zhiweiSalary;
    this.zhiweiSalaryType = zhiweiSalaryType;
    this.zhiweiStatus = zhiweiStatus;
    this.zhiweiTitle = zhiweiTitle;
    this.zhiweiZhidin = zhiweiZhidin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpZhiweiItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so the first missing view can be reported.
    int id;
    // Lookups run top to bottom and stop at the first miss. For example, if zhiweiSalary and
    // zhiweiStatus are both absent, the block stops at R.id.zhiweiSalary, the seventh lookup, and
    // the four after it are never searched.
    missingId: {
      id = R.id.firstItemLayout;
      // firstItemLayout is typed LinearLayout, so a child with this id of another type throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout firstItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = R.id.zhiweiCity;
      TextView zhiweiCity = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiCity == null) {
        break missingId;
      }

      id = R.id.zhiweiDate;
      TextView zhiweiDate = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiDate == null) {
        break missingId;
      }

      id = R.id.zhiweiFull;
      TextView zhiweiFull = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiFull == null) {
        break missingId;
      }

      id = R.id.zhiweiJizhao;
      TextView zhiweiJizhao = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiJizhao == null) {
        break missingId;
      }

      id = R.id.zhiweiLook;
      TextView zhiweiLook = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiLook == null) {
        break missingId;
      }

      id = R.id.zhiweiSalary;
      TextView zhiweiSalary = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiSalary == null) {
        break missingId;
      }

      id = R.id.zhiweiSalaryType;
      TextView zhiweiSalaryType = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiSalaryType == null) {
        break missingId;
      }

      id = R.id.zhiweiStatus;
      TextView zhiweiStatus = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiStatus == null) {
        break missingId;
      }

      id = R.id.zhiweiTitle;
      TextView zhiweiTitle = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiTitle == null) {
        break missingId;
      }

      id = R.id.zhiweiZhidin;
      TextView zhiweiZhidin = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiZhidin == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Ten of these arguments share
      // the type TextView, so swapping two would still compile and silently bind the wrong views.
      return new EmpZhiweiItemBinding((LinearLayout) rootView, firstItemLayout, zhiweiCity,
          zhiweiDate, zhiweiFull, zhiweiJizhao, zhiweiLook, zhiweiSalary, zhiweiSalaryType,
          zhiweiStatus, zhiweiTitle, zhiweiZhidin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
