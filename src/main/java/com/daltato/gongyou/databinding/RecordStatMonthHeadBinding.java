/*
 * Holds typed references to fourteen child views of a month statistics header whose root is a
 * LinearLayout. The static bind method resolves each child by resource ID in a fixed order. At the
 * first null it leaves the labeled block and throws a NullPointerException carrying that view's
 * resource name. When every lookup succeeds, it casts the root and passes all fifteen views to the
 * constructor, and getRoot later returns that root unchanged.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * The fields are public and final, so callers read views directly and no field can be swapped
 * after construction; the constructor does not check its arguments.
 */
public final class RecordStatMonthHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout angongLayout;

  @NonNull
  public final LinearLayout anjianLayout;

  @NonNull
  public final LinearLayout anshiLayout;

  /**
   * Typed as plain View, so bind accepts any view class at this ID.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView detailTitle;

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
  public final TextView statisticsJian;

  @NonNull
  public final TextView statisticsLeft;

  @NonNull
  public final TextView statisticsPaid;

  @NonNull
  public final TextView statisticsPerson;

  /**
   * The parameter order must match the argument order in bind; the compiler cannot catch two
   * TextView parameters being swapped.
   */
  public RecordStatMonthHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout angongLayout, @NonNull LinearLayout anjianLayout,
      @NonNull LinearLayout anshiLayout, @NonNull View bottomLine, @NonNull TextView detailTitle,
      @NonNull TextView statAllMoney, @NonNull TextView statisticsGong,
      @NonNull TextView statisticsGongJia, @NonNull TextView statisticsHour,
      @NonNull TextView statisticsHourJia, @NonNull TextView statisticsJian,
      @NonNull TextView statisticsLeft, @NonNull TextView statisticsPaid,
      @NonNull TextView statisticsPerson) {
    this.rootView = rootView;
    this.angongLayout = angongLayout;
    this.anjianLayout = anjianLayout;
    this.anshiLayout = anshiLayout;
    this.bottomLine = bottomLine;
    this.detailTitle = detailTitle;
    this.statAllMoney = statAllMoney;
    this.statisticsGong = statisticsGong;
    this.statisticsGongJia = statisticsGongJia;
    this.statisticsHour = statisticsHour;
    this.statisticsHourJia = statisticsHourJia;
    this.statisticsJian = statisticsJian;
    this.statisticsLeft = statisticsLeft;
    this.statisticsPaid = statisticsPaid;
    this.statisticsPerson = statisticsPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the inflated root, a LinearLayout, with all fourteen IDs somewhere
   * below it.
   */
  @NonNull
  public static RecordStatMonthHeadBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error path can report which ID failed.
    int id;
    missingId: {
      id = R.id.angongLayout;
      LinearLayout angongLayout = ViewBindings.findChildViewById(rootView, id);
      if (angongLayout == null) {
        break missingId;
      }

      id = R.id.anjianLayout;
      LinearLayout anjianLayout = ViewBindings.findChildViewById(rootView, id);
      if (anjianLayout == null) {
        break missingId;
      }

      id = R.id.anshiLayout;
      LinearLayout anshiLayout = ViewBindings.findChildViewById(rootView, id);
      if (anshiLayout == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The detailTitle ID also appears in the month footer binding, but each binding searches
      // only below its own root, so the same ID in two layouts does not clash.
      id = R.id.detailTitle;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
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

      id = R.id.statistics_jian;
      TextView statisticsJian = ViewBindings.findChildViewById(rootView, id);
      if (statisticsJian == null) {
        break missingId;
      }

      id = R.id.statistics_left;
      TextView statisticsLeft = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLeft == null) {
        break missingId;
      }

      id = R.id.statistics_paid;
      TextView statisticsPaid = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPaid == null) {
        break missingId;
      }

      id = R.id.statistics_person;
      TextView statisticsPerson = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPerson == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass.
      return new RecordStatMonthHeadBinding((LinearLayout) rootView, angongLayout, anjianLayout,
          anshiLayout, bottomLine, detailTitle, statAllMoney, statisticsGong, statisticsGongJia,
          statisticsHour, statisticsHourJia, statisticsJian, statisticsLeft, statisticsPaid,
          statisticsPerson);
    }
    // Example: if statistics_paid is absent, the thirteenth lookup returns null, the break lands
    // here with id still equal to R.id.statistics_paid, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout mismatch fails loudly at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
