/*
 * Binds a detail list item whose root LinearLayout is exposed twice, as rootView and as
 * rootLayout, alongside fifteen child views: thirteen TextViews, one LinearLayout and one
 * ImageView. bind looks up the children by ID in order and stops with a NullPointerException at
 * the first one missing. The root itself is never looked up, because rootLayout is just the cast
 * root. The constructor places rootLayout fourth rather than in field order, so calls must follow
 * the parameter list.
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

public final class RecordTimeDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView detailBei;

  @NonNull
  public final LinearLayout detailBeiLayout;

  @NonNull
  public final TextView detailDate;

  @NonNull
  public final TextView detailGongTime;

  @NonNull
  public final TextView detailJia;

  @NonNull
  public final TextView detailJiabanBei;

  @NonNull
  public final TextView detailJiabanBei1;

  @NonNull
  public final TextView detailJiabanBei2;

  @NonNull
  public final TextView detailMoney;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailTimeDelete;

  @NonNull
  public final TextView detailTimeEdit;

  @NonNull
  public final TextView detailZhengban;

  @NonNull
  public final ImageView detailZzwbImg;

  @NonNull
  public final TextView detailZzwbTv;

  /**
   * Refers to the same view as rootView, so changes made through either field show in the other.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootLayout is the fourth parameter here but the last field assigned; a positional call must
   * follow this order, not the field order.
   */
  public RecordTimeDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView detailBei,
      @NonNull LinearLayout detailBeiLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView detailDate, @NonNull TextView detailGongTime, @NonNull TextView detailJia,
      @NonNull TextView detailJiabanBei, @NonNull TextView detailJiabanBei1,
      @NonNull TextView detailJiabanBei2, @NonNull TextView detailMoney,
      @NonNull TextView detailName, @NonNull TextView detailTimeDelete,
      @NonNull TextView detailTimeEdit, @NonNull TextView detailZhengban,
      @NonNull ImageView detailZzwbImg, @NonNull TextView detailZzwbTv) {
    this.rootView = rootView;
    this.detailBei = detailBei;
    this.detailBeiLayout = detailBeiLayout;
    this.detailDate = detailDate;
    this.detailGongTime = detailGongTime;
    this.detailJia = detailJia;
    this.detailJiabanBei = detailJiabanBei;
    this.detailJiabanBei1 = detailJiabanBei1;
    this.detailJiabanBei2 = detailJiabanBei2;
    this.detailMoney = detailMoney;
    this.detailName = detailName;
    this.detailTimeDelete = detailTimeDelete;
    this.detailTimeEdit = detailTimeEdit;
    this.detailZhengban = detailZhengban;
    this.detailZzwbImg = detailZzwbImg;
    this.detailZzwbTv = detailZzwbTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: the root is a LinearLayout. Here the cast happens after the first two lookups,
   * so a root of the wrong type that also lacks detailBei reports the missing ID first.
   */
  @NonNull
  public static RecordTimeDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips straight to the throw below, with id naming the failed lookup.
    missingId: {
      id = R.id.detailBei;
      TextView detailBei = ViewBindings.findChildViewById(rootView, id);
      if (detailBei == null) {
        break missingId;
      }

      id = R.id.detailBeiLayout;
      LinearLayout detailBeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailBeiLayout == null) {
        break missingId;
      }

      // The root is cast here and reused as rootLayout, so a root of another type throws
      // ClassCastException at this point rather than in the return.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.detailDate;
      TextView detailDate = ViewBindings.findChildViewById(rootView, id);
      if (detailDate == null) {
        break missingId;
      }

      id = R.id.detailGongTime;
      TextView detailGongTime = ViewBindings.findChildViewById(rootView, id);
      if (detailGongTime == null) {
        break missingId;
      }

      id = R.id.detailJia;
      TextView detailJia = ViewBindings.findChildViewById(rootView, id);
      if (detailJia == null) {
        break missingId;
      }

      id = R.id.detailJiabanBei;
      TextView detailJiabanBei = ViewBindings.findChildViewById(rootView, id);
      if (detailJiabanBei == null) {
        break missingId;
      }

      id = R.id.detailJiabanBei1;
      TextView detailJiabanBei1 = ViewBindings.findChildViewById(rootView, id);
      if (detailJiabanBei1 == null) {
        break missingId;
      }

      id = R.id.detailJiabanBei2;
      TextView detailJiabanBei2 = ViewBindings.findChildViewById(rootView, id);
      if (detailJiabanBei2 == null) {
        break missingId;
      }

      id = R.id.detailMoney;
      TextView detailMoney = ViewBindings.findChildViewById(rootView, id);
      if (detailMoney == null) {
        break missingId;
      }

      id = R.id.detailName;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detailTimeDelete;
      TextView detailTimeDelete = ViewBindings.findChildViewById(rootView, id);
      if (detailTimeDelete == null) {
        break missingId;
      }

      id = R.id.detailTimeEdit;
      TextView detailTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (detailTimeEdit == null) {
        break missingId;
      }

      id = R.id.detailZhengban;
      TextView detailZhengban = ViewBindings.findChildViewById(rootView, id);
      if (detailZhengban == null) {
        break missingId;
      }

      // Apart from detailBeiLayout, this is the only lookup that is not a TextView; the element
      // with this ID must be an ImageView or the implicit cast fails.
      id = R.id.detailZzwbImg;
      ImageView detailZzwbImg = ViewBindings.findChildViewById(rootView, id);
      if (detailZzwbImg == null) {
        break missingId;
      }

      id = R.id.detailZzwbTv;
      TextView detailZzwbTv = ViewBindings.findChildViewById(rootView, id);
      if (detailZzwbTv == null) {
        break missingId;
      }

      // rootLayout is passed twice, matching the constructor's first and fourth parameters.
      return new RecordTimeDetailItemBinding(rootLayout, detailBei, detailBeiLayout,
          rootLayout, detailDate, detailGongTime, detailJia, detailJiabanBei, detailJiabanBei1,
          detailJiabanBei2, detailMoney, detailName, detailTimeDelete, detailTimeEdit,
          detailZhengban, detailZzwbImg, detailZzwbTv);
    }
    // For example, a layout lacking detailZzwbTv passes fourteen checks and breaks on the last,
    // and the message names detailZzwbTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
