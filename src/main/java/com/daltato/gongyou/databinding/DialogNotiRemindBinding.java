/*
 * Binds an inflated layout containing a close image, a settings text view and an out_view area.
 * bind checks the three children in order, casts the root and builds the binding; a missing child
 * ends binding with an exception naming its ID. rootView and rootLayout refer to the same view.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class DialogNotiRemindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An ImageView here, unlike the Button of the same ID name in other bindings, so each layout
   * decides the class behind btnClose.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView gotoSettingBtn;

  @NonNull
  public final View outView;

  @NonNull
  public final LinearLayout rootLayout;

  public DialogNotiRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView gotoSettingBtn, @NonNull View outView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.gotoSettingBtn = gotoSettingBtn;
    this.outView = outView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotiRemindBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup skips the return and reaches the throw, with id set to that
    // view's ID.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.gotoSettingBtn;
      TextView gotoSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoSettingBtn == null) {
        break missingId;
      }

      id = R.id.out_view;
      View outView = ViewBindings.findChildViewById(rootView, id);
      if (outView == null) {
        break missingId;
      }

      // Reached only when all three lookups found views; the cast comes last, so a wrong root
      // class is reported only after that.
      LinearLayout rootView_ = (LinearLayout) rootView;
      return new DialogNotiRemindBinding(rootView_, btnClose, gotoSettingBtn, outView, rootView_);
    }
    // Turns the failing ID into its resource name for the message, e.g. one ending in
    // id/gotoSettingBtn when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
