/*
 * Binds a small editing layout made of two EditText fields and a TextView used as a finish control
 * under a LinearLayout root. bind checks all three ids in order, throws naming the first one
 * absent, and otherwise builds the binding; getRoot returns that root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpJobEditDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final EditText jobDesDetail;

  @NonNull
  public final EditText jobDesTitle;

  /**
   * Stores the views unchecked. bind is the path that guarantees all three exist.
   */
  public EmpJobEditDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFinish,
      @NonNull EditText jobDesDetail, @NonNull EditText jobDesTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.jobDesDetail = jobDesDetail;
    this.jobDesTitle = jobDesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpJobEditDescriptionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.jobDesDetail;
      EditText jobDesDetail = ViewBindings.findChildViewById(rootView, id);
      if (jobDesDetail == null) {
        break missingId;
      }

      id = R.id.jobDesTitle;
      EditText jobDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobDesTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout or subclass, otherwise it
      // throws ClassCastException.
      return new EmpJobEditDescriptionBinding((LinearLayout) rootView, btnFinish, jobDesDetail,
          jobDesTitle);
    }
    // Resolves the missing id to a name such as one ending in ":id/jobDesTitle" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
