/*
 * Binds a layout that embeds a keyboard sub-layout, four quick-number labels, a title and an
 * out_view area. bind finds the keyboard container first and immediately binds it through
 * KeyboardViewBinding, then looks up the remaining children in order. The nested binding, not the
 * raw container, is stored in keyLayout. Any missing child stops binding with an exception naming
 * its ID.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class DialogKeyboardHourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding for the view found under keyLayout rather than the view itself; its
   * getRoot gives access to that container.
   */
  @NonNull
  public final KeyboardViewBinding keyLayout;

  @NonNull
  public final View outView;

  @NonNull
  public final TextView quickNum1;

  @NonNull
  public final TextView quickNum2;

  @NonNull
  public final TextView quickNum3;

  @NonNull
  public final TextView quickNum4;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  public DialogKeyboardHourBinding(@NonNull LinearLayout rootView,
      @NonNull KeyboardViewBinding keyLayout, @NonNull View outView, @NonNull TextView quickNum1,
      @NonNull TextView quickNum2, @NonNull TextView quickNum3, @NonNull TextView quickNum4,
      @NonNull LinearLayout rootLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.keyLayout = keyLayout;
    this.outView = outView;
    this.quickNum1 = quickNum1;
    this.quickNum2 = quickNum2;
    this.quickNum3 = quickNum3;
    this.quickNum4 = quickNum4;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardHourBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves it on the ID that failed.
    int id;
    missingId: {
      id = R.id.keyLayout;
      // Looked up as a plain View, since its typed children are resolved by the nested bind below.
      View keyLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later IDs are checked, so any exception it throws
      // propagates out first and the lookups below never run.
      KeyboardViewBinding binding_keyLayout = KeyboardViewBinding.bind(keyLayout);

      id = R.id.out_view;
      View outView = ViewBindings.findChildViewById(rootView, id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.quick_num1;
      TextView quickNum1 = ViewBindings.findChildViewById(rootView, id);
      if (quickNum1 == null) {
        break missingId;
      }

      id = R.id.quick_num2;
      TextView quickNum2 = ViewBindings.findChildViewById(rootView, id);
      if (quickNum2 == null) {
        break missingId;
      }

      id = R.id.quick_num3;
      TextView quickNum3 = ViewBindings.findChildViewById(rootView, id);
      if (quickNum3 == null) {
        break missingId;
      }

      id = R.id.quick_num4;
      TextView quickNum4 = ViewBindings.findChildViewById(rootView, id);
      if (quickNum4 == null) {
        break missingId;
      }

      // The root is cast after six lookups, so a root of the wrong class fails with
      // ClassCastException only when those have succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached once every lookup has succeeded; the cast root serves as both rootView and
      // rootLayout.
      return new DialogKeyboardHourBinding(rootView_, binding_keyLayout, outView, quickNum1,
          quickNum2, quickNum3, quickNum4, rootView_, title);
    }
    // Builds the message from the resource name of the failing ID, e.g. one ending in
    // id/quick_num2 when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
