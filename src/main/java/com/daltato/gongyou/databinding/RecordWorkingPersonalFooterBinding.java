/*
 * Binds twenty child views of a LinearLayout root to public final fields: fifteen TextViews, a
 * RelativeLayout, an ImageView, a LinearLayout, a ConstraintLayout and a plain View. bind performs
 * the lookups one after another and sets id before each search, so the labeled block can exit on
 * the first null with that id still in hand. The shared failure path turns the id into a resource
 * name and throws NullPointerException. On success, it runs the constructor with the root cast to
 * LinearLayout, so instances from bind hold only non-null views and getRoot returns the very view
 * that was searched.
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

public final class RecordWorkingPersonalFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, while RecordWorkingActivityBinding types its btnRecord as Button; a
   * Button found under this id still passes, since Button extends TextView.
   */
  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final RelativeLayout dayHide;

  @NonNull
  public final ImageView dayHideImg;

  @NonNull
  public final TextView dayHideText;

  @NonNull
  public final TextView personalBeizhu;

  @NonNull
  public final TextView personalBtnEdit;

  /**
   * This id and personal_no_ji_layout expect different container types, LinearLayout and
   * ConstraintLayout; a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout personalJiLayout;

  @NonNull
  public final ConstraintLayout personalNoJiLayout;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDian;

  @NonNull
  public final TextView tvDianValue;

  @NonNull
  public final TextView tvJiaban;

  @NonNull
  public final TextView tvJiabanTime;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  /**
   * A plain View, so whatever view carries this id is accepted without a type check.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Stores the twenty views without checking them; callers that skip bind must supply non-null
   * views themselves.
   */
  public RecordWorkingPersonalFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRecord, @NonNull RelativeLayout dayHide, @NonNull ImageView dayHideImg,
      @NonNull TextView dayHideText, @NonNull TextView personalBeizhu,
      @NonNull TextView personalBtnEdit, @NonNull LinearLayout personalJiLayout,
      @NonNull ConstraintLayout personalNoJiLayout, @NonNull TextView tvBeizhu,
      @NonNull TextView tvDate1, @NonNull TextView tvDate2, @NonNull TextView tvDian,
      @NonNull TextView tvDianValue, @NonNull TextView tvJiaban, @NonNull TextView tvJiabanTime,
      @NonNull TextView tvMoney1, @NonNull TextView tvMoney2, @NonNull TextView tvWeek1,
      @NonNull TextView tvWeek2, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.dayHide = dayHide;
    this.dayHideImg = dayHideImg;
    this.dayHideText = dayHideText;
    this.personalBeizhu = personalBeizhu;
    this.personalBtnEdit = personalBtnEdit;
    this.personalJiLayout = personalJiLayout;
    this.personalNoJiLayout = personalNoJiLayout;
    this.tvBeizhu = tvBeizhu;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDian = tvDian;
    this.tvDianValue = tvDianValue;
    this.tvJiaban = tvJiaban;
    this.tvJiabanTime = tvJiabanTime;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordWorkingPersonalFooterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing, because only the first
      // failure is ever reached.
      id = R.id.btnRecord;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      // The day_hide ids repeat those in RecordWorkingHeaderBinding; this binding searches only
      // its own root.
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

      id = R.id.personalBeizhu;
      TextView personalBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (personalBeizhu == null) {
        break missingId;
      }

      id = R.id.personalBtnEdit;
      TextView personalBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (personalBtnEdit == null) {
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

      id = R.id.tvDian;
      TextView tvDian = ViewBindings.findChildViewById(rootView, id);
      if (tvDian == null) {
        break missingId;
      }

      id = R.id.tvDianValue;
      TextView tvDianValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDianValue == null) {
        break missingId;
      }

      id = R.id.tvJiaban;
      TextView tvJiaban = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaban == null) {
        break missingId;
      }

      id = R.id.tvJiabanTime;
      TextView tvJiabanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJiabanTime == null) {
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

      // Last of twenty lookups; passing it means every field below will be non-null.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly; most are TextViews, so swapping two
      // still compiles but puts views in the wrong fields.
      return new RecordWorkingPersonalFooterBinding((LinearLayout) rootView, btnRecord, dayHide,
          dayHideImg, dayHideText, personalBeizhu, personalBtnEdit, personalJiLayout,
          personalNoJiLayout, tvBeizhu, tvDate1, tvDate2, tvDian, tvDianValue, tvJiaban,
          tvJiabanTime, tvMoney1, tvMoney2, tvWeek1, tvWeek2, viewDivider);
    }
    // If personalBtnEdit (the sixth lookup) and tvMoney2 (the sixteenth) are both missing, only
    // personalBtnEdit is named; tvMoney2 surfaces on a later call once the first is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
