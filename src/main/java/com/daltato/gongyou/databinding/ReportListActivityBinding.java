/*
 * Holds typed references for a list screen rooted in a RelativeLayout: a RecyclerView, a share
 * button, a choose-all image, and three LinearLayouts. bind searches for the six children by id in
 * declaration order and throws with the resource name of the first one missing. Otherwise it
 * passes them, along with the cast root, to the constructor, which only stores them.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class ReportListActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnShare1;

  @NonNull
  public final LinearLayout chooseAllLayout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView reportChooseAll;

  /**
   * Typed as the androidx RecyclerView, so the view with this id in the layout must use that
   * class. Nothing here sets an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvReport;

  /**
   * Stores the arguments without checks; bind is the path that ensures none of them is null.
   */
  public ReportListActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShare1,
      @NonNull LinearLayout chooseAllLayout, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ImageView reportChooseAll,
      @NonNull RecyclerView rvReport) {
    this.rootView = rootView;
    this.btnShare1 = btnShare1;
    this.chooseAllLayout = chooseAllLayout;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.reportChooseAll = reportChooseAll;
    this.rvReport = rvReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A root that is not a RelativeLayout passes every child lookup and then fails at the final cast
   * with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ReportListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnShare1;
      Button btnShare1 = ViewBindings.findChildViewById(rootView, id);
      if (btnShare1 == null) {
        break missingId;
      }

      id = R.id.chooseAllLayout;
      LinearLayout chooseAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseAllLayout == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.reportChooseAll;
      ImageView reportChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (reportChooseAll == null) {
        break missingId;
      }

      // If every earlier view exists but rvReport does not, the break leaves id set to
      // R.id.rvReport.
      id = R.id.rvReport;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      return new ReportListActivityBinding((RelativeLayout) rootView, btnShare1, chooseAllLayout,
          layoutBottom, layoutTop, reportChooseAll, rvReport);
    }
    // Resolves the failed id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
