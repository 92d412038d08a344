/*
 * Holds direct references to the root LinearLayout of a report list row and five of its child
 * views, so callers read fields instead of searching the tree again. The static bind method finds
 * each child by id and passes them to the constructor, and getRoot returns the root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class ReportListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final ImageView reportItemChoose;

  @NonNull
  public final TextView reportItemName;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final TextView yearAll;

  public ReportListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chooseLayout,
      @NonNull ImageView reportItemChoose, @NonNull TextView reportItemName,
      @NonNull RecyclerView rvYear, @NonNull TextView yearAll) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.reportItemChoose = reportItemChoose;
    this.reportItemName = reportItemName;
    this.rvYear = rvYear;
    this.yearAll = yearAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches for each child in the order written and stops at the first one not found, so when
   * several are absent only the earliest is named in the exception.
   */
  @NonNull
  public static ReportListItemBinding bind(@NonNull View rootView) {
    // Keeps the id last tried, so after a break it still identifies the missing view.
    int id;
    missingId: {
      id = R.id.chooseLayout;
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.reportItemChoose;
      ImageView reportItemChoose = ViewBindings.findChildViewById(rootView, id);
      if (reportItemChoose == null) {
        break missingId;
      }

      id = R.id.reportItemName;
      TextView reportItemName = ViewBindings.findChildViewById(rootView, id);
      if (reportItemName == null) {
        break missingId;
      }

      id = R.id.rvYear;
      RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
      if (rvYear == null) {
        break missingId;
      }

      id = R.id.yearAll;
      TextView yearAll = ViewBindings.findChildViewById(rootView, id);
      if (yearAll == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here even though every child was found.
      return new ReportListItemBinding((LinearLayout) rootView, chooseLayout, reportItemChoose,
          reportItemName, rvYear, yearAll);
    }
    // Turns the numeric id into its resource name, such as package:id/rvYear, so the message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
