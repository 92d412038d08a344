/*
 * Holds five child views of a LinearLayout-rooted tree (three TextViews, a Button and a
 * RecyclerView) in public final fields, so callers read them directly instead of repeating
 * lookups. The static bind is the entry point: it resolves every child by id in a fixed order and
 * calls the constructor only once all are found, otherwise it throws a NullPointerException that
 * names the missing resource.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class RecordWorkingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNextYear;

  @NonNull
  public final TextView btnPreYear;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TextView tvYear;

  /**
   * Stores the references as given and checks nothing, since NonNull is not enforced at run time;
   * only instances made by bind are sure to hold five non-null views.
   */
  public RecordWorkingActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNextYear,
      @NonNull TextView btnPreYear, @NonNull Button btnRecord, @NonNull RecyclerView rvPerson,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnNextYear = btnNextYear;
    this.btnPreYear = btnPreYear;
    this.btnRecord = btnRecord;
    this.rvPerson = rvPerson;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordWorkingActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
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

      id = R.id.btnRecord;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.rvPerson;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new RecordWorkingActivityBinding((LinearLayout) rootView, btnNextYear, btnPreYear,
          btnRecord, rvPerson, tvYear);
    }
    // id still holds the last id tried, so with btnNextYear and btnPreYear present but btnRecord
    // absent the message ends with btnRecord's name, in package:id/btnRecord form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
