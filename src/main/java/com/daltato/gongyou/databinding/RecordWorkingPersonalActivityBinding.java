/*
 * Gathers eight child views of a LinearLayout root: three TextViews, three LinearLayouts and two
 * RecyclerViews. bind runs the id lookups in order and exits the labeled block at the first null.
 * It turns the stored id into a resource name for the NullPointerException message. Otherwise it
 * constructs the binding, whose getRoot returns the same root that was searched.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class RecordWorkingPersonalActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNextYear;

  @NonNull
  public final TextView btnPreYear;

  @NonNull
  public final LinearLayout personalAccounting;

  @NonNull
  public final LinearLayout personalDuigong;

  @NonNull
  public final LinearLayout personalSignIn;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Takes the views unchecked; bind is what guarantees each argument is non-null before this runs.
   */
  public RecordWorkingPersonalActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNextYear, @NonNull TextView btnPreYear,
      @NonNull LinearLayout personalAccounting, @NonNull LinearLayout personalDuigong,
      @NonNull LinearLayout personalSignIn, @NonNull RecyclerView rvDay,
      @NonNull RecyclerView rvMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnNextYear = btnNextYear;
    this.btnPreYear = btnPreYear;
    this.personalAccounting = personalAccounting;
    this.personalDuigong = personalDuigong;
    this.personalSignIn = personalSignIn;
    this.rvDay = rvDay;
    this.rvMonth = rvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordWorkingPersonalActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The first two ids and tvYear match ones used by RecordWorkingActivityBinding, but each
      // binding resolves them only under the root passed to its own bind.
      id = R.id.btnNextYear;
      TextView btnNextYear = ViewBindings.findChildViewById(rootView, id);
      if (btnNextYear == null) {
        break missingId;
      }

      id = R.id.btnPreYear;
      TextView btnPreYear = ViewBindings.findChildViewById(rootView, id);
      if (btnPreYear == null) {
        break missingId;
      }

      // The view found must be a LinearLayout; another view type with this id throws
      // ClassCastException at this assignment rather than the NullPointerException below.
      id = R.id.personalAccounting;
      LinearLayout personalAccounting = ViewBindings.findChildViewById(rootView, id);
      if (personalAccounting == null) {
        break missingId;
      }

      id = R.id.personalDuigong;
      LinearLayout personalDuigong = ViewBindings.findChildViewById(rootView, id);
      if (personalDuigong == null) {
        break missingId;
      }

      id = R.id.personalSignIn;
      LinearLayout personalSignIn = ViewBindings.findChildViewById(rootView, id);
      if (personalSignIn == null) {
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

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new RecordWorkingPersonalActivityBinding((LinearLayout) rootView, btnNextYear,
          btnPreYear, personalAccounting, personalDuigong, personalSignIn, rvDay, rvMonth, tvYear);
    }
    // If personalSignIn is missing, id equals its id and the message names it, even when rvDay,
    // rvMonth or tvYear are also absent, since those lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
