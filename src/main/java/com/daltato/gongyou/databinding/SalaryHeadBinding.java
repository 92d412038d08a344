/*
 * Binds a salary header whose root LinearLayout holds three LinearLayout sections, each with a
 * View line, and seven TextViews including statisticsPerson. bind finds all thirteen children in
 * order and only then constructs the instance, so a caller gets either every field set or an
 * exception. The structure is SalaryHead2Binding plus a statisticsPerson lookup between
 * statisticsHourJia and statisticsZong.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class SalaryHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout angongLayout;

  /**
   * A plain View slot: the lookup accepts any view type here, unlike the typed fields, whose
   * assignment throws ClassCastException on a mismatch.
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

  /**
   * The only field that SalaryHead2Binding lacks, so code handling both headers cannot expect this
   * view in the other one.
   */
  @NonNull
  public final TextView statisticsPerson;

  @NonNull
  public final TextView statisticsZong;

  /**
   * Stores the arguments unchecked; the fourteen parameters are matched by position and several
   * share a type, so their order matters.
   */
  public SalaryHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout angongLayout,
      @NonNull View angongLine, @NonNull LinearLayout anjianLayout, @NonNull View anjianLine,
      @NonNull LinearLayout anshiLayout, @NonNull View anshiLine, @NonNull TextView statAllMoney,
      @NonNull TextView statisticsGong, @NonNull TextView statisticsGongJia,
      @NonNull TextView statisticsHour, @NonNull TextView statisticsHourJia,
      @NonNull TextView statisticsPerson, @NonNull TextView statisticsZong) {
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
    this.statisticsPerson = statisticsPerson;
    this.statisticsZong = statisticsZong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each block sets id, searches, and breaks on null, so the search stops at the first gap; with
   * every view present except statistics_person and statistics_zong, id holds
   * R.id.statistics_person at the break and statistics_zong is never looked up.
   */
  @NonNull
  public static SalaryHeadBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read it.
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

      id = R.id.statistics_person;
      TextView statisticsPerson = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPerson == null) {
        break missingId;
      }

      id = R.id.statistics_zong;
      TextView statisticsZong = ViewBindings.findChildViewById(rootView, id);
      if (statisticsZong == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a LinearLayout still
      // fails at the cast.
      return new SalaryHeadBinding((LinearLayout) rootView, angongLayout, angongLine, anjianLayout,
          anjianLine, anshiLayout, anshiLine, statAllMoney, statisticsGong, statisticsGongJia,
          statisticsHour, statisticsHourJia, statisticsPerson, statisticsZong);
    }
    // Only one missing id is reported per call, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
