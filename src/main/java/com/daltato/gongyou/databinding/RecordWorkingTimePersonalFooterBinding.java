/*
 * Holds typed references to the views of a footer layout whose root is a LinearLayout, so callers
 * reach its buttons, labels, images and inner layouts through fields instead of repeated lookups.
 * The static bind method is the entry point. It finds each required child by id in a fixed order
 * and stops at the first one that is absent, reporting that id by resource name. When every child
 * is found, it passes the views to the constructor, which only stores them. getRoot hands back the
 * root that was bound.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root through getRoot. Every
 * field is final, so an instance keeps pointing at the views found when it was bound, and a
 * replaced view tree needs a new bind call.
 */
public final class RecordWorkingTimePersonalFooterBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. It is the top of the layout itself, not
   * a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final RelativeLayout dayHide;

  @NonNull
  public final ImageView dayHideImg;

  @NonNull
  public final TextView dayHideText;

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
  public final TextView detailTimeDelete;

  @NonNull
  public final TextView detailTimeEdit;

  @NonNull
  public final TextView detailZhengban;

  @NonNull
  public final ImageView detailZzwbImg;

  @NonNull
  public final TextView detailZzwbTv;

  @NonNull
  public final LinearLayout jishiOutLayout;

  @NonNull
  public final TextView personalBeizhu;

  @NonNull
  public final LinearLayout personalJiLayout;

  /**
   * Declared as ConstraintLayout, unlike the other containers here. The view with this id in the
   * layout must have that class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout personalNoJiLayout;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  public RecordWorkingTimePersonalFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRecord, @NonNull RelativeLayout dayHide, @NonNull ImageView dayHideImg,
      @NonNull TextView dayHideText, @NonNull TextView detailGongTime, @NonNull TextView detailJia,
      @NonNull TextView detailJiabanBei, @NonNull TextView detailJiabanBei1,
      @NonNull TextView detailJiabanBei2, @NonNull TextView detailTimeDelete,
      @NonNull TextView detailTimeEdit, @NonNull TextView detailZhengban,
      @NonNull ImageView detailZzwbImg, @NonNull TextView detailZzwbTv,
      @NonNull LinearLayout jishiOutLayout, @NonNull TextView personalBeizhu,
      @NonNull LinearLayout personalJiLayout, @NonNull ConstraintLayout personalNoJiLayout,
      @NonNull TextView tvBeizhu, @NonNull TextView tvDate1, @NonNull TextView tvDate2,
      @NonNull TextView tvMoney1, @NonNull TextView tvMoney2, @NonNull TextView tvWeek1,
      @NonNull TextView tvWeek2) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.dayHide = dayHide;
    this.dayHideImg = dayHideImg;
    this.dayHideText = dayHideText;
    this.detailGongTime = detailGongTime;
    this.detailJia = detailJia;
    this.detailJiabanBei = detailJiabanBei;
    this.detailJiabanBei1 = detailJiabanBei1;
    this.detailJiabanBei2 = detailJiabanBei2;
    this.detailTimeDelete = detailTimeDelete;
    this.detailTimeEdit = detailTimeEdit;
    this.detailZhengban = detailZhengban;
    this.detailZzwbImg = detailZzwbImg;
    this.detailZzwbTv = detailZzwbTv;
    this.jishiOutLayout = jishiOutLayout;
    this.personalBeizhu = personalBeizhu;
    this.personalJiLayout = personalJiLayout;
    this.personalNoJiLayout = personalNoJiLayout;
    this.tvBeizhu = tvBeizhu;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
  }

  /**
   * Returns the same root object on every call, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The argument must be the top view of this footer layout and a LinearLayout. A root of another
   * type throws ClassCastException at the final cast, and only after all child lookups have
   * succeeded.
   */
  @NonNull
  public static RecordWorkingTimePersonalFooterBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a failed lookup leaves the block it
    // still names the missing view.
    int id;
    // This labelled block gives every failed lookup a single exit. Each null breaks out to the
    // shared error path below, and only the full success path returns from inside the block.
    missingId: {
      id = R.id.btnRecord;
      // The result is assigned through a generic type, so a view that has this id but a different
      // class throws ClassCastException instead of being reported as missing.
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first null. For example, if btnRecord exists but
      // day_hide does not, the exception names day_hide and none of the later ids are searched.
      id = R.id.day_hide;
      RelativeLayout dayHide = ViewBindings.findChildViewById(rootView, id);
      if (dayHide == null) {
        break missingId;
      }

      id = R.id.day_hide_img;
      ImageView dayHideImg = ViewBindings.findChildViewById(rootView, id);
      if (dayHideImg == null) {
        break missingId;
      }

      id = R.id.day_hide_text;
      TextView dayHideText = ViewBindings.findChildViewById(rootView, id);
      if (dayHideText == null) {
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

      id = R.id.jishiOutLayout;
      LinearLayout jishiOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (jishiOutLayout == null) {
        break missingId;
      }

      id = R.id.personalBeizhu;
      TextView personalBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (personalBeizhu == null) {
        break missingId;
      }

      id = R.id.personal_ji_layout;
      LinearLayout personalJiLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalJiLayout == null) {
        break missingId;
      }

      id = R.id.personal_no_ji_layout;
      ConstraintLayout personalNoJiLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalNoJiLayout == null) {
        break missingId;
      }

      id = R.id.tvBeizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tvDate1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvMoney1;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tvMoney2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tvWeek1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tvWeek2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      // Reached only when all 25 child lookups returned non-null views; the root is cast only at
      // this point.
      return new RecordWorkingTimePersonalFooterBinding((LinearLayout) rootView, btnRecord,
          dayHide, dayHideImg, dayHideText, detailGongTime, detailJia, detailJiabanBei,
          detailJiabanBei1, detailJiabanBei2, detailTimeDelete, detailTimeEdit, detailZhengban,
          detailZzwbImg, detailZzwbTv, jishiOutLayout, personalBeizhu, personalJiLayout,
          personalNoJiLayout, tvBeizhu, tvDate1, tvDate2, tvMoney1, tvMoney2, tvWeek1, tvWeek2);
    }
    // getResourceName turns the failed numeric id into its full resource name, so the message
    // identifies the view by name. This local reuses the label's name, which Java keeps in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view therefore fails immediately at bind time, rather than surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
