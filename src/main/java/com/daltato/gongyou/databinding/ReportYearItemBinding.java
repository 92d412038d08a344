/*
 * Binds a row whose whole layout is a single TextView: the root and yearText are that same view
 * object, so no child search is needed.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ReportYearItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView yearText;

  public ReportYearItemBinding(@NonNull TextView rootView, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportYearItemBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly here, while a root that is not a TextView fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView yearText = (TextView) rootView;

    return new ReportYearItemBinding((TextView) rootView, yearText);
  }
}
