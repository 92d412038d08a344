/*
 * Binds an inflated layout with a close button, an image used as a button, two text views and two
 * out_view areas into typed final fields. bind resolves each child under the root in a fixed order
 * and constructs the binding only when all of them are present. getRoot returns the root passed to
 * bind, and rootLayout refers to that same object.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class DialogMoneyGetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * An ImageView despite the btn prefix, so the layout must declare btnMoneyGet as an ImageView or
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageView btnMoneyGet;

  @NonNull
  public final TextView moneyDialogTv;

  @NonNull
  public final TextView moneyGetRank;

  /**
   * outView1 and outView2 are plain Views looked up under separate IDs, so both must be present.
   */
  @NonNull
  public final View outView1;

  @NonNull
  public final View outView2;

  /**
   * The same object as rootView, because bind passes the cast root for both fields.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public DialogMoneyGetBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView btnMoneyGet, @NonNull TextView moneyDialogTv, @NonNull TextView moneyGetRank,
      @NonNull View outView1, @NonNull View outView2, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMoneyGet = btnMoneyGet;
    this.moneyDialogTv = moneyDialogTv;
    this.moneyGetRank = moneyGetRank;
    this.outView1 = outView1;
    this.outView2 = outView2;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneyGetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first null lookup breaks out to the throw, carrying the failing ID in id.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMoneyGet;
      ImageView btnMoneyGet = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneyGet == null) {
        break missingId;
      }

      id = R.id.moneyDialogTv;
      TextView moneyDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyDialogTv == null) {
        break missingId;
      }

      id = R.id.moneyGetRank;
      TextView moneyGetRank = ViewBindings.findChildViewById(rootView, id);
      if (moneyGetRank == null) {
        break missingId;
      }

      id = R.id.out_view1;
      View outView1 = ViewBindings.findChildViewById(rootView, id);
      if (outView1 == null) {
        break missingId;
      }

      id = R.id.out_view2;
      View outView2 = ViewBindings.findChildViewById(rootView, id);
      if (outView2 == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a wrong root class shows up only after every
      // child has been found.
      LinearLayout rootView_ = (LinearLayout) rootView;
      return new DialogMoneyGetBinding(rootView_, btnClose, btnMoneyGet,
          moneyDialogTv, moneyGetRank, outView1, outView2, rootView_);
    }
    // Resolves the failing ID into its resource name; for example, if out_view2 is absent, the
    // message ends in id/out_view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
