/*
 * Binds a day cell layout: a day text, a second text, four marker texts and an icon container. The
 * root LinearLayout is stored both as rootView and as contentLayout. bind looks up each required
 * child by id and throws at the first missing one; otherwise it builds the binding, and getRoot
 * returns the root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class DayItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView baoText;

  @NonNull
  public final TextView beiText;

  /**
   * Same object as rootView, not a separate child, so any change made through either field affects
   * the one root view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView gongText;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final TextView jiaText;

  @NonNull
  public final TextView jieText;

  public DayItemBinding(@NonNull LinearLayout rootView, @NonNull TextView baoText,
      @NonNull TextView beiText, @NonNull LinearLayout contentLayout, @NonNull TextView dayText,
      @NonNull TextView gongText, @NonNull LinearLayout iconLayout, @NonNull TextView jiaText,
      @NonNull TextView jieText) {
    this.rootView = rootView;
    this.baoText = baoText;
    this.beiText = beiText;
    this.contentLayout = contentLayout;
    this.dayText = dayText;
    this.gongText = gongText;
    this.iconLayout = iconLayout;
    this.jiaText = jiaText;
    this.jieText = jieText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static DayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The result is assigned to a TextView, so a view of another type under this id fails with
      // ClassCastException on assignment rather than with the missing-view message.
      id = R.id.baoIv;
      TextView baoText = ViewBindings.findChildViewById(rootView, id);
      if (baoText == null) {
        break missingId;
      }

      id = R.id.beiIv;
      TextView beiText = ViewBindings.findChildViewById(rootView, id);
      if (beiText == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root that is not a LinearLayout therefore
      // throws ClassCastException after baoIv and beiIv are found but before the remaining
      // children are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.dayTv;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.gongTv;
      TextView gongText = ViewBindings.findChildViewById(rootView, id);
      if (gongText == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.jiaIv;
      TextView jiaText = ViewBindings.findChildViewById(rootView, id);
      if (jiaText == null) {
        break missingId;
      }

      id = R.id.jieIv;
      TextView jieText = ViewBindings.findChildViewById(rootView, id);
      if (jieText == null) {
        break missingId;
      }

      return new DayItemBinding((LinearLayout) rootView, baoText, beiText, contentLayout, dayText,
          gongText, iconLayout, jiaText, jieText);
    }
    // Example: if dayTv is absent, id still equals R.id.dayTv when control leaves the block, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
