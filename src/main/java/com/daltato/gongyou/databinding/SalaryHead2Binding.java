/*
 * Binds a salary header block: the root LinearLayout, three LinearLayout sections each paired with
 * a plain View line, and six TextViews. bind resolves all twelve children in a fixed order and
 * builds the instance only if every one is found; otherwise it throws, naming the first missing
 * id. Apart from lacking statisticsPerson, it matches SalaryHeadBinding field for field and lookup
 * for lookup.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class SalaryHead2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout angongLayout;

  /**
   * Typed only as View, so any kind of view with this id is accepted, whereas the LinearLayout and
   * TextView fields need a matching type.
   */
  @NonNull
  public final View angongLine;

  @NonNull
  public final LinearLayout anjianLayout;

  @NonNull
  public final View anjianLine;

  @NonNull
  public final LinearLayout anshiLayout;

  @NonNull
  public final View anshiLine;

  /**
   * Field names are in camel case, but the ids they come from use underscores, as bind shows with
   * R.id.stat_all_money, so search the layout by the id and not by the field name.
   */
  @NonNull
  public final TextView statAllMoney;

  @NonNull
  public final TextView statisticsGong;

  @NonNull
  public final TextView statisticsGongJia;

  @NonNull
  public final TextView statisticsHour;

  @NonNull
  public final TextView statisticsHourJia;

  @NonNull
  public final TextView statisticsZong;

  /**
   * Takes views already found and checks nothing itself, so callers outside bind must pass the
   * right non-null views in the right slots.
   */
  public SalaryHead2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout angongLayout,
      @NonNull View angongLine, @NonNull LinearLayout anjianLayout, @NonNull View anjianLine,
      @NonNull LinearLayout anshiLayout, @NonNull View anshiLine, @NonNull TextView statAllMoney,
      @NonNull TextView statisticsGong, @NonNull TextView statisticsGongJia,
      @NonNull TextView statisticsHour, @NonNull TextView statisticsHourJia,
      @NonNull TextView statisticsZong) {
    this.rootView = rootView;
    this.angongLayout = angongLayout;
    this.angongLine = angongLine;
    this.anjianLayout = anjianLayout;
    this.anjianLine = anjianLine;
    this.anshiLayout = anshiLayout;
    this.anshiLine = anshiLine;
    this.statAllMoney = statAllMoney;
    this.statisticsGong = statisticsGong;
    this.statisticsGongJia = statisticsGongJia;
    this.statisticsHour = statisticsHour;
    this.statisticsHourJia = statisticsHourJia;
    this.statisticsZong = statisticsZong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Tries the ids in field order, and a break at any step skips every later lookup; for example,
   * with the three layouts present but anjianLine absent, id still holds R.id.anjianLine and that
   * is the only name reported.
   */
  @NonNull
  public static SalaryHead2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.angongLayout;
      LinearLayout angongLayout = ViewBindings.findChildViewById(rootView, id);
      if (angongLayout == null) {
        break missingId;
      }

      id = R.id.angongLine;
      View angongLine = ViewBindings.findChildViewById(rootView, id);
      if (angongLine == null) {
        break missingId;
      }

      id = R.id.anjianLayout;
      LinearLayout anjianLayout = ViewBindings.findChildViewById(rootView, id);
      if (anjianLayout == null) {
        break missingId;
      }

      id = R.id.anjianLine;
      View anjianLine = ViewBindings.findChildViewById(rootView, id);
      if (anjianLine == null) {
        break missingId;
      }

      id = R.id.anshiLayout;
      LinearLayout anshiLayout = ViewBindings.findChildViewById(rootView, id);
      if (anshiLayout == null) {
        break missingId;
      }

      id = R.id.anshiLine;
      View anshiLine = ViewBindings.findChildViewById(rootView, id);
      if (anshiLine == null) {
        break missingId;
      }

      id = R.id.stat_all_money;
      TextView statAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (statAllMoney == null) {
        break missingId;
      }

      id = R.id.statistics_gong;
      TextView statisticsGong = ViewBindings.findChildViewById(rootView, id);
      if (statisticsGong == null) {
        break missingId;
      }

      id = R.id.statistics_gong_jia;
      TextView statisticsGongJia = ViewBindings.findChildViewById(rootView, id);
      if (statisticsGongJia == null) {
        break missingId;
      }

      id = R.id.statistics_hour;
      TextView statisticsHour = ViewBindings.findChildViewById(rootView, id);
      if (statisticsHour == null) {
        break missingId;
      }

      id = R.id.statistics_hour_jia;
      TextView statisticsHourJia = ViewBindings.findChildViewById(rootView, id);
      if (statisticsHourJia == null) {
        break missingId;
      }

      id = R.id.statistics_zong;
      TextView statisticsZong = ViewBindings.findChildViewById(rootView, id);
      if (statisticsZong == null) {
        break missingId;
      }

      // Views are passed by position; since many arguments share a type, swapping two of them
      // would still compile but bind the wrong views.
      return new SalaryHead2Binding((LinearLayout) rootView, angongLayout, angongLine, anjianLayout,
          anjianLine, anshiLayout, anshiLine, statAllMoney, statisticsGong, statisticsGongJia,
          statisticsHour, statisticsHourJia, statisticsZong);
    }
    // Resolving the name needs the root's Resources; the message then reads like Missing required
    // view with ID: package:id/anshiLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
