/*
 * Binds a date selection layout rooted in a ConstraintLayout: a title, year, month and day pickers
 * from the com.shawnlin.numberpicker library, and ok and cancel text views. bind finds the six
 * children by id and returns the binding. If any is absent, it throws with the name of the first
 * id it could not find. Setting picker ranges and handling the buttons is left to code that holds
 * the binding.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;
import com.daltato.gongyou.R;

public final class LayoutTimePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NumberPicker yearPicker;

  public LayoutTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull NumberPicker dayPicker, @NonNull NumberPicker monthPicker, @NonNull TextView ok,
      @NonNull TextView tvTitle, @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.ok = ok;
    this.tvTitle = tvTitle;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, day, month, ok, tvTitle, year, so a layout missing both the year picker
    // and the ok view reports ok.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The pickers are found under the ids day, month and year rather than their field names, and
      // those ids are what a failure message shows.
      id = R.id.day;
      NumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.month;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutTimePickerBinding((ConstraintLayout) rootView, cancel, dayPicker,
          monthPicker, ok, tvTitle, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
