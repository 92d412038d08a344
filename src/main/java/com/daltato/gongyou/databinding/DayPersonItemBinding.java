/*
 * Binds a day cell layout with a price: a day text, a second text, four marker texts, a price text
 * and an icon container. The root LinearLayout is stored both as rootView and as contentLayout.
 * bind resolves each child by id in a fixed order and throws at the first one missing; otherwise
 * it passes all views to the constructor, and getRoot returns the root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class DayPersonItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView baoText;

  @NonNull
  public final TextView beiText;

  /**
   * Same object as rootView, assigned by casting the root rather than by a lookup.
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

  @NonNull
  public final TextView priceText;

  public DayPersonItemBinding(@NonNull LinearLayout rootView, @NonNull TextView baoText,
      @NonNull TextView beiText, @NonNull LinearLayout contentLayout, @NonNull TextView dayText,
      @NonNull TextView gongText, @NonNull LinearLayout iconLayout, @NonNull TextView jiaText,
      @NonNull TextView jieText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.baoText = baoText;
    this.beiText = beiText;
    this.contentLayout = contentLayout;
    this.dayText = dayText;
    this.gongText = gongText;
    this.iconLayout = iconLayout;
    this.jiaText = jiaText;
    this.jieText = jieText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Order of work: baoIv, beiIv, the root cast, dayTv, gongTv, iconLayout, jiaIv, jieIv, priceTv.
   * Whichever check fails first decides the error; the method never returns null.
   */
  @NonNull
  public static DayPersonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // A root of any type other than LinearLayout throws ClassCastException here, after the first
      // two lookups succeed, so no missing-view message is produced in that case.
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

      // priceTv is checked last, so a missing price text is reported only when every other child
      // was found.
      id = R.id.priceTv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new DayPersonItemBinding((LinearLayout) rootView, baoText, beiText, contentLayout,
          dayText, gongText, iconLayout, jiaText, jieText, priceText);
    }
    // Example: with jiaIv and priceTv both absent, id is R.id.jiaIv at the break, so only jiaIv is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
