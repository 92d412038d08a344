/*
 * View binding for a list item rooted at a LinearLayout with nine required children: one plain
 * View, three ImageViews and five TextViews. bind looks them up in constructor order. It either
 * returns a binding holding all nine plus the root or throws NullPointerException naming the first
 * absent id.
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

public final class AccountHomeInnerItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  /**
   * Typed as plain View, so a widget of any class with this id passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View innerLine;

  @NonNull
  public final ImageView jzInnerArrow;

  @NonNull
  public final ImageView jzInnerIcon;

  @NonNull
  public final ImageView jzInnerImgIc;

  @NonNull
  public final TextView jzInnerLine;

  @NonNull
  public final TextView jzInnerMoney;

  @NonNull
  public final TextView jzInnerRemark;

  @NonNull
  public final TextView jzInnerText;

  @NonNull
  public final TextView jzInnerText2;

  public AccountHomeInnerItemBinding(@NonNull LinearLayout root, @NonNull View innerLine,
      @NonNull ImageView jzInnerArrow, @NonNull ImageView jzInnerIcon,
      @NonNull ImageView jzInnerImgIc, @NonNull TextView jzInnerLine,
      @NonNull TextView jzInnerMoney, @NonNull TextView jzInnerRemark,
      @NonNull TextView jzInnerText, @NonNull TextView jzInnerText2) {
    this.root = root;
    this.innerLine = innerLine;
    this.jzInnerArrow = jzInnerArrow;
    this.jzInnerIcon = jzInnerIcon;
    this.jzInnerImgIc = jzInnerImgIc;
    this.jzInnerLine = jzInnerLine;
    this.jzInnerMoney = jzInnerMoney;
    this.jzInnerRemark = jzInnerRemark;
    this.jzInnerText = jzInnerText;
    this.jzInnerText2 = jzInnerText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountHomeInnerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it names the failed view. For
    // example, a missing jzInnerMoney stops the lookup at the sixth step, and jzInnerRemark,
    // jzInnerText and jzInnerText2 are not searched.
    missingId: {
      id = R.id.innerLine;
      View innerLine = ViewBindings.findChildViewById(rootView, id);
      if (innerLine == null) {
        break missingId;
      }

      id = R.id.jzInnerArrow;
      ImageView jzInnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (jzInnerArrow == null) {
        break missingId;
      }

      id = R.id.jzInnerIcon;
      ImageView jzInnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (jzInnerIcon == null) {
        break missingId;
      }

      id = R.id.jzInnerImgIc;
      ImageView jzInnerImgIc = ViewBindings.findChildViewById(rootView, id);
      if (jzInnerImgIc == null) {
        break missingId;
      }

      id = R.id.jzInnerLine;
      // A view with this id that is not a TextView fails at this assignment with
      // ClassCastException.
      TextView jzInnerLine = ViewBindings.findChildViewById(rootView, id);
      if (jzInnerLine == null) {
        break missingId;
      }

      id = R.id.jzInnerMoney;
      TextView jzInnerMoney = ViewBindings.findChildViewById(rootView, id);
      if (jzInnerMoney == null) {
        break missingId;
      }

      id = R.id.jzInnerRemark;
      TextView jzInnerRemark = ViewBindings.findChildViewById(rootView, id);
      if (jzInnerRemark == null) {
        break missingId;
      }

      id = R.id.jzInnerText;
      TextView jzInnerText = ViewBindings.findChildViewById(rootView, id);
      if (jzInnerText == null) {
        break missingId;
      }

      id = R.id.jzInnerText2;
      TextView jzInnerText2 = ViewBindings.findChildViewById(rootView, id);
      if (jzInnerText2 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root throws ClassCastException.
      return new AccountHomeInnerItemBinding((LinearLayout) rootView, innerLine, jzInnerArrow,
          jzInnerIcon, jzInnerImgIc, jzInnerLine, jzInnerMoney, jzInnerRemark, jzInnerText,
          jzInnerText2);
    }
    // Reached only through a break. The resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
