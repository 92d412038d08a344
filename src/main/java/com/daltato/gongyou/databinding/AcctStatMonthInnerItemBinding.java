/*
 * Binds one inner row of a monthly statistics list under a LinearLayout: a divider, icon and arrow
 * images, and four TextViews for money, recorder, text and sub-text. bind fetches the seven
 * children in a fixed order and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name. All fields are final, so one
 * holder stays tied to the root it was bound to.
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

public final class AcctStatMonthInnerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view type under innerLine satisfies it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView recorder;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView subText;

  /**
   * Four TextView parameters in a row (money, recorder, text, subText) are easy to transpose. The
   * call in bind passes them in this exact order.
   */
  public AcctStatMonthInnerItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView arrow, @NonNull ImageView icon, @NonNull TextView money,
      @NonNull TextView recorder, @NonNull TextView text, @NonNull TextView subText) {
    this.rootView = rootView;
    this.divider = divider;
    this.arrow = arrow;
    this.icon = icon;
    this.money = money;
    this.recorder = recorder;
    this.text = text;
    this.subText = subText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcctStatMonthInnerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.innerLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.jzInnerArrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.jzInnerIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.jzInnerMoney;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.jzInnerRecorder;
      TextView recorder = ViewBindings.findChildViewById(rootView, id);
      if (recorder == null) {
        break missingId;
      }

      // jzInnerText fills text, and jzInnerText2 below fills subText.
      id = R.id.jzInnerText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.jzInnerText2;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      return new AcctStatMonthInnerItemBinding((LinearLayout) rootView, divider, arrow, icon, money,
          recorder, text, subText);
    }
    // The name printed is the one for id at the moment of the break, for example jzInnerRecorder
    // if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
