/*
 * Keeps references to a PieChart, a LineChart and a share ImageView under a LinearLayout root.
 * bind looks them up by id in that order and returns the holder only if all three exist; otherwise
 * it throws a NullPointerException naming the first missing id. The charts are only referenced
 * here, with no data or styling applied.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.daltato.gongyou.R;

public final class AccountingTestActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ImageView shareImage;

  public AccountingTestActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart pieChart, @NonNull LineChart lineChart, @NonNull ImageView shareImage) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.lineChart = lineChart;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountingTestActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      // findChildViewById returns its generic type, so if chart1 is not a PieChart in the layout,
      // this assignment throws ClassCastException instead of taking the null path.
      id = R.id.chart1;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.chart2;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      return new AccountingTestActivityBinding((LinearLayout) rootView, pieChart, lineChart,
          shareImage);
    }
    // Only the first absent view is reported, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
