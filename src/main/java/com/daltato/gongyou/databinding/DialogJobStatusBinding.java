/*
 * Binds an inflated layout of four status rows and an out_view area into typed final fields. bind
 * finds each child under the given root in order, casts the root, and passes everything to the
 * constructor. The first child it cannot find stops binding with an exception naming that ID.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class DialogJobStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LinearLayout even though the name starts with btn; the generic lookup's result is
   * assigned to this type, so a btn_status1 declared as another class fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout btnStatus1;

  @NonNull
  public final LinearLayout btnStatus2;

  @NonNull
  public final LinearLayout btnStatus3;

  @NonNull
  public final LinearLayout btnStatus4;

  @NonNull
  public final View outView;

  /**
   * The same object as rootView, since bind supplies the cast root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public DialogJobStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnStatus1,
      @NonNull LinearLayout btnStatus2, @NonNull LinearLayout btnStatus3,
      @NonNull LinearLayout btnStatus4, @NonNull View outView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.btnStatus1 = btnStatus1;
    this.btnStatus2 = btnStatus2;
    this.btnStatus3 = btnStatus3;
    this.btnStatus4 = btnStatus4;
    this.outView = outView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobStatusBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks here to the throw with id set to the missing view,
    // while success returns from inside.
    missingId: {
      id = R.id.btn_status1;
      LinearLayout btnStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus1 == null) {
        break missingId;
      }

      id = R.id.btn_status2;
      LinearLayout btnStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus2 == null) {
        break missingId;
      }

      id = R.id.btn_status3;
      LinearLayout btnStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus3 == null) {
        break missingId;
      }

      id = R.id.btn_status4;
      LinearLayout btnStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus4 == null) {
        break missingId;
      }

      id = R.id.out_view;
      View outView = ViewBindings.findChildViewById(rootView, id);
      if (outView == null) {
        break missingId;
      }

      // Here the cast comes after every lookup, so a root of the wrong class is reported only
      // after all five children have been found.
      LinearLayout rootView_ = (LinearLayout) rootView;
      // The cast root is passed twice, once as rootView and once as rootLayout.
      return new DialogJobStatusBinding(rootView_, btnStatus1, btnStatus2, btnStatus3,
          btnStatus4, outView, rootView_);
    }
    // Names the first missing ID in the exception message, e.g. one ending in id/btn_status3 if
    // the third row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
