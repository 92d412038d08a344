/*
 * Collects eight views from a LinearLayout-rooted tree: two nested layouts, a plain View, an
 * ImageView, two TextViews and two RecyclerViews. bind looks each one up by id in a fixed
 * sequence, leaves the labeled block at the first one that is absent and throws a
 * NullPointerException carrying its resource name. When every lookup succeeds, it passes them with
 * the cast root to the constructor, and callers then read the public final fields.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class RecordWorkingHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseWorkerLayout;

  /**
   * Typed as plain View, so a view of any kind with this id satisfies the lookup, while the typed
   * fields throw ClassCastException at assignment when the found view has another type.
   */
  @NonNull
  public final View chooseWorkerLine;

  @NonNull
  public final RelativeLayout dayHide;

  @NonNull
  public final ImageView dayHideImg;

  @NonNull
  public final TextView dayHideText;

  @NonNull
  public final TextView headChooseAll;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvMonth;

  /**
   * Assigns its arguments without checks, so non-null fields are assured only for instances built
   * by bind.
   */
  public RecordWorkingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseWorkerLayout, @NonNull View chooseWorkerLine,
      @NonNull RelativeLayout dayHide, @NonNull ImageView dayHideImg,
      @NonNull TextView dayHideText, @NonNull TextView headChooseAll, @NonNull RecyclerView rvDay,
      @NonNull RecyclerView rvMonth) {
    this.rootView = rootView;
    this.chooseWorkerLayout = chooseWorkerLayout;
    this.chooseWorkerLine = chooseWorkerLine;
    this.dayHide = dayHide;
    this.dayHideImg = dayHideImg;
    this.dayHideText = dayHideText;
    this.headChooseAll = headChooseAll;
    this.rvDay = rvDay;
    this.rvMonth = rvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordWorkingHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.chooseWorkerLayout;
      LinearLayout chooseWorkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseWorkerLayout == null) {
        break missingId;
      }

      id = R.id.chooseWorkerLine;
      View chooseWorkerLine = ViewBindings.findChildViewById(rootView, id);
      if (chooseWorkerLine == null) {
        break missingId;
      }

      // These day_hide ids are also looked up by RecordWorkingPersonalFooterBinding, and each
      // binding searches only the root handed to its own bind.
      id = R.id.day_hide;
      RelativeLayout dayHide = ViewBindings.findChildViewById(rootView, id);
      if (dayHide == null) {
        break missingId;
      }

      id = R.id.day_hide_img;
      ImageView dayHideImg = ViewBindings.findChildViewById(rootView, id);
      if (dayHideImg == null) {
        break missingId;
      }

      id = R.id.day_hide_text;
      TextView dayHideText = ViewBindings.findChildViewById(rootView, id);
      if (dayHideText == null) {
        break missingId;
      }

      id = R.id.headChooseAll;
      TextView headChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (headChooseAll == null) {
        break missingId;
      }

      id = R.id.rvDay;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rvMonth;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      // Runs only when all eight lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new RecordWorkingHeaderBinding((LinearLayout) rootView, chooseWorkerLayout,
          chooseWorkerLine, dayHide, dayHideImg, dayHideText, headChooseAll, rvDay, rvMonth);
    }
    // If rvDay and rvMonth are both missing, rvDay is reported, because the block exits there
    // before rvMonth is ever searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
