/*
 * Holds typed references to sixteen child views of a statistics header whose root is a
 * LinearLayout, so callers reach each child without repeated lookups. The static bind method looks
 * up every child by resource ID in a fixed order. The first lookup that returns null ends the
 * search, and bind throws a NullPointerException naming that ID. Only when all sixteen are found
 * does it cast the root and pass everything to the constructor. getRoot returns that same root.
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
 * The public constructor stores its arguments without checking them, so the non-null guarantee on
 * the fields holds only for instances built through bind.
 */
public final class RecordStatHeadBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout angongLayout;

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
  public final LinearLayout statHeadBottomLayout;

  @NonNull
  public final TextView statHeadYear;

  @NonNull
  public final TextView statisticsAddr;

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
  public final TextView statisticsPerson;

  public RecordStatHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout angongLayout,
      @NonNull View angongLine, @NonNull LinearLayout anjianLayout, @NonNull View anjianLine,
      @NonNull LinearLayout anshiLayout, @NonNull View anshiLine, @NonNull TextView statAllMoney,
      @NonNull LinearLayout statHeadBottomLayout, @NonNull TextView statHeadYear,
      @NonNull TextView statisticsAddr, @NonNull TextView statisticsGong,
      @NonNull TextView statisticsGongJia, @NonNull TextView statisticsHour,
      @NonNull TextView statisticsHourJia, @NonNull TextView statisticsJian,
      @NonNull TextView statisticsPerson) {
    this.rootView = rootView;
    this.angongLayout = angongLayout;
    this.angongLine = angongLine;
    this.anjianLayout = anjianLayout;
    this.anjianLine = anjianLine;
    this.anshiLayout = anshiLayout;
    this.anshiLine = anshiLine;
    this.statAllMoney = statAllMoney;
    this.statHeadBottomLayout = statHeadBottomLayout;
    this.statHeadYear = statHeadYear;
    this.statisticsAddr = statisticsAddr;
    this.statisticsGong = statisticsGong;
    this.statisticsGongJia = statisticsGongJia;
    this.statisticsHour = statisticsHour;
    this.statisticsHourJia = statisticsHourJia;
    this.statisticsJian = statisticsJian;
    this.statisticsPerson = statisticsPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a LinearLayout containing all sixteen IDs. findChildViewById
   * searches below the root, not the root itself, and the final cast throws ClassCastException if
   * the root is another type.
   */
  @NonNull
  public static RecordStatHeadBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // The labeled block acts as a jump: any break skips past the return to the error path, so all
    // sixteen checks share one throw site.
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

      id = R.id.stat_head_bottom_layout;
      LinearLayout statHeadBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (statHeadBottomLayout == null) {
        break missingId;
      }

      id = R.id.stat_head_year;
      TextView statHeadYear = ViewBindings.findChildViewById(rootView, id);
      if (statHeadYear == null) {
        break missingId;
      }

      id = R.id.statistics_addr;
      TextView statisticsAddr = ViewBindings.findChildViewById(rootView, id);
      if (statisticsAddr == null) {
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

      id = R.id.statistics_person;
      TextView statisticsPerson = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPerson == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's top element is a
      // LinearLayout.
      return new RecordStatHeadBinding((LinearLayout) rootView, angongLayout, angongLine,
          anjianLayout, anjianLine, anshiLayout, anshiLine, statAllMoney, statHeadBottomLayout,
          statHeadYear, statisticsAddr, statisticsGong, statisticsGongJia, statisticsHour,
          statisticsHourJia, statisticsJian, statisticsPerson);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message; for
    // example, a missing stat_head_year view yields a message ending in id/stat_head_year.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and a layout that lacks a required
    // ID fails here at bind time instead of later when the view is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
