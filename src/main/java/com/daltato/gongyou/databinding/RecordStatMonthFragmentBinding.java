/*
 * Binds a month statistics screen with a RelativeLayout root, exposing two RecyclerViews, a top
 * LinearLayout, a MaterialSpinner and two nested bindings for included layouts. bind looks up each
 * child by ID in order. For the two included layouts it immediately calls the nested class's own
 * bind, so a failure inside those is thrown from there rather than from this method. A missing
 * direct child makes bind throw a NullPointerException naming that ID.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.daltato.gongyou.R;

/**
 * 按月统计
 */
public final class RecordStatMonthFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included empty-state layout, built by EmptyViewBinding.bind on the view
   * found under emptyLayout.
   */
  @NonNull
  public final EmptyViewBinding emptyLayout;

  @NonNull
  public final RecordStatFoot2Binding footLayoutLayout;

  @NonNull
  public final LinearLayout monthTopLayout;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvStatMonthGong;

  @NonNull
  public final MaterialSpinner yearSpinner;

  public RecordStatMonthFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyViewBinding emptyLayout, @NonNull RecordStatFoot2Binding footLayoutLayout,
      @NonNull LinearLayout monthTopLayout, @NonNull RecyclerView rvMonth,
      @NonNull RecyclerView rvStatMonthGong, @NonNull MaterialSpinner yearSpinner) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.footLayoutLayout = footLayoutLayout;
    this.monthTopLayout = monthTopLayout;
    this.rvMonth = rvMonth;
    this.rvStatMonthGong = rvStatMonthGong;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStatMonthFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an error inside the included layout
      // surfaces even if later direct children are also absent.
      EmptyViewBinding binding_emptyLayout = EmptyViewBinding.bind(emptyLayout);

      id = R.id.footLayoutLayout;
      View footLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayoutLayout == null) {
        break missingId;
      }
      RecordStatFoot2Binding binding_footLayoutLayout = RecordStatFoot2Binding.bind(footLayoutLayout);

      id = R.id.month_top_layout;
      LinearLayout monthTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthTopLayout == null) {
        break missingId;
      }

      id = R.id.rvMonth;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.rvStatMonthGong;
      RecyclerView rvStatMonthGong = ViewBindings.findChildViewById(rootView, id);
      if (rvStatMonthGong == null) {
        break missingId;
      }

      // This is the last lookup. The element with this ID must be a MaterialSpinner, or the
      // implicit cast on assignment throws ClassCastException.
      id = R.id.year_spinner;
      MaterialSpinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      return new RecordStatMonthFragmentBinding((RelativeLayout) rootView,
          binding_emptyLayout, binding_footLayoutLayout, monthTopLayout, rvMonth, rvStatMonthGong,
          yearSpinner);
    }
    // Reached only through a break; id names the direct child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
