/*
 * Binds the final add step: a LinearLayout root with an address TextView, a name EditText, a top
 * hint, a map icon image and a finish Button. bind resolves the five children in order and throws
 * a NullPointerException, naming the resource, at the first one missing. Otherwise it casts the
 * root and hands all views to the constructor.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class GongdiAddFragment4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from addGongAddr. The address is a TextView, not an EditText, so the user cannot type
   * it into this view; only the name field below is editable.
   */
  @NonNull
  public final TextView addrText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView topHintText;

  /**
   * Filled from btnFinish; the binding only exposes it, and any click handling is attached
   * elsewhere.
   */
  @NonNull
  public final Button finishButton;

  @NonNull
  public final ImageView mapAddrImage;

  public GongdiAddFragment4Binding(@NonNull LinearLayout rootView, @NonNull TextView addrText,
      @NonNull EditText nameEdit, @NonNull TextView topHintText, @NonNull Button finishButton,
      @NonNull ImageView mapAddrImage) {
    this.rootView = rootView;
    this.addrText = addrText;
    this.nameEdit = nameEdit;
    this.topHintText = topHintText;
    this.finishButton = finishButton;
    this.mapAddrImage = mapAddrImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GongdiAddFragment4Binding bind(@NonNull View rootView) {
    // Keeps the current lookup's id for the error path after the labeled block.
    int id;
    missingId: {
      id = R.id.addGongAddr;
      TextView addrText = ViewBindings.findChildViewById(rootView, id);
      if (addrText == null) {
        break missingId;
      }

      id = R.id.addGongName;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.addTopHint;
      TextView topHintText = ViewBindings.findChildViewById(rootView, id);
      if (topHintText == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      // The map icon comes from the mapAddrIc id and is looked up last, so a layout missing only
      // it reports mapAddrIc.
      id = R.id.mapAddrIc;
      ImageView mapAddrImage = ViewBindings.findChildViewById(rootView, id);
      if (mapAddrImage == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter order, not the order of the lookups
      // above, so the two lists must be kept in step by hand.
      return new GongdiAddFragment4Binding((LinearLayout) rootView, addrText, nameEdit, topHintText,
          finishButton, mapAddrImage);
    }
    // For example, a missing addGongName gives "Missing required view with ID:
    // com.daltato.gongyou:id/addGongName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
