/*
 * Binds a LinearLayout row to ten child views and exposes the root a second time as rootCopy. bind
 * looks up the children in a fixed order and throws with the resource name of the first missing
 * id. Only after all of them are found does it cast the root, so the type of the root is checked
 * last. The result gives direct final references for filling in the row's texts and for showing or
 * hiding the beizhuLayout group and its divider views.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class StatMonthDetailItemInnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout beizhuLayout;

  /**
   * Both line fields are plain View, so any view class with these ids passes the lookup.
   */
  @NonNull
  public final View beizhuLine;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView monthDetailDate;

  @NonNull
  public final TextView monthDetailDian;

  @NonNull
  public final TextView monthDetailDianBao;

  @NonNull
  public final TextView monthDetailDianJia;

  @NonNull
  public final TextView monthDetailDianPay;

  @NonNull
  public final TextView monthDetailDianRemark;

  @NonNull
  public final TextView monthDetailGd;

  /**
   * Holds the same object as root, since bind casts rootView once more and passes it for both.
   */
  @NonNull
  public final LinearLayout rootCopy;

  public StatMonthDetailItemInnerBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout beizhuLayout, @NonNull View beizhuLine, @NonNull View bottomLine,
      @NonNull TextView monthDetailDate, @NonNull TextView monthDetailDian,
      @NonNull TextView monthDetailDianBao, @NonNull TextView monthDetailDianJia,
      @NonNull TextView monthDetailDianPay, @NonNull TextView monthDetailDianRemark,
      @NonNull TextView monthDetailGd, @NonNull LinearLayout rootCopy) {
    this.root = root;
    this.beizhuLayout = beizhuLayout;
    this.beizhuLine = beizhuLine;
    this.bottomLine = bottomLine;
    this.monthDetailDate = monthDetailDate;
    this.monthDetailDian = monthDetailDian;
    this.monthDetailDianBao = monthDetailDianBao;
    this.monthDetailDianJia = monthDetailDianJia;
    this.monthDetailDianPay = monthDetailDianPay;
    this.monthDetailDianRemark = monthDetailDianRemark;
    this.monthDetailGd = monthDetailGd;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatMonthDetailItemInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of these steps decides which id is reported: a row lacking both bottomLine and
    // monthDetailGd throws naming bottomLine, because the block exits at the first null.
    missingId: {
      id = R.id.beizhuLayout;
      LinearLayout beizhuLayout = ViewBindings.findChildViewById(rootView, id);
      if (beizhuLayout == null) {
        break missingId;
      }

      id = R.id.beizhuLine;
      View beizhuLine = ViewBindings.findChildViewById(rootView, id);
      if (beizhuLine == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.monthDetailDate;
      TextView monthDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (monthDetailDate == null) {
        break missingId;
      }

      id = R.id.monthDetailDian;
      TextView monthDetailDian = ViewBindings.findChildViewById(rootView, id);
      if (monthDetailDian == null) {
        break missingId;
      }

      id = R.id.monthDetailDianBao;
      TextView monthDetailDianBao = ViewBindings.findChildViewById(rootView, id);
      if (monthDetailDianBao == null) {
        break missingId;
      }

      id = R.id.monthDetailDianJia;
      TextView monthDetailDianJia = ViewBindings.findChildViewById(rootView, id);
      if (monthDetailDianJia == null) {
        break missingId;
      }

      id = R.id.monthDetailDianPay;
      TextView monthDetailDianPay = ViewBindings.findChildViewById(rootView, id);
      if (monthDetailDianPay == null) {
        break missingId;
      }

      id = R.id.monthDetailDianRemark;
      TextView monthDetailDianRemark = ViewBindings.findChildViewById(rootView, id);
      if (monthDetailDianRemark == null) {
        break missingId;
      }

      id = R.id.monthDetailGd;
      TextView monthDetailGd = ViewBindings.findChildViewById(rootView, id);
      if (monthDetailGd == null) {
        break missingId;
      }

      // This cast happens after every child was found, so a root of the wrong type throws
      // ClassCastException only when all ten ids are present.
      LinearLayout rootCopy = (LinearLayout) rootView;

      // rootView is cast again here, and the result is the same object as rootCopy.
      return new StatMonthDetailItemInnerBinding((LinearLayout) rootView, beizhuLayout, beizhuLine,
          bottomLine, monthDetailDate, monthDetailDian, monthDetailDianBao, monthDetailDianJia,
          monthDetailDianPay, monthDetailDianRemark, monthDetailGd, rootCopy);
    }
    // id was last set to the id whose lookup returned null; getResourceName makes it a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
