/*
 * Holds references to the twelve TextViews of a LinearLayout-rooted layout, grouped by name into
 * edit-before, edit-after, edit-person and time fields, so a caller can fill them without
 * searching the tree. bind resolves each id under the given root in a fixed order and hands the
 * views to the constructor. The first id not found aborts binding with a NullPointerException
 * naming it. The references are final and never change after construction.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * Every field except the root is a TextView; the class only holds references and sets no text
 * itself.
 */
public final class RecordItemInnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView editAfter;

  @NonNull
  public final TextView editAfterJia;

  @NonNull
  public final TextView editAfterJiaUnit;

  @NonNull
  public final TextView editAfterUnit;

  @NonNull
  public final TextView editBefore;

  @NonNull
  public final TextView editBeforeJia;

  @NonNull
  public final TextView editBeforeJiaUnit;

  @NonNull
  public final TextView editBeforeUnit;

  @NonNull
  public final TextView editPerson;

  @NonNull
  public final TextView editPersonXing;

  @NonNull
  public final TextView timeTv1;

  @NonNull
  public final TextView timeTv2;

  public RecordItemInnerBinding(@NonNull LinearLayout rootView, @NonNull TextView editAfter,
      @NonNull TextView editAfterJia, @NonNull TextView editAfterJiaUnit,
      @NonNull TextView editAfterUnit, @NonNull TextView editBefore,
      @NonNull TextView editBeforeJia, @NonNull TextView editBeforeJiaUnit,
      @NonNull TextView editBeforeUnit, @NonNull TextView editPerson,
      @NonNull TextView editPersonXing, @NonNull TextView timeTv1, @NonNull TextView timeTv2) {
    this.rootView = rootView;
    this.editAfter = editAfter;
    this.editAfterJia = editAfterJia;
    this.editAfterJiaUnit = editAfterJiaUnit;
    this.editAfterUnit = editAfterUnit;
    this.editBefore = editBefore;
    this.editBeforeJia = editBeforeJia;
    this.editBeforeJiaUnit = editBeforeJiaUnit;
    this.editBeforeUnit = editBeforeUnit;
    this.editPerson = editPerson;
    this.editPersonXing = editPersonXing;
    this.timeTv1 = timeTv1;
    this.timeTv2 = timeTv2;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException after all
   * twelve lookups have succeeded. Because lookups stop at the first miss, a layout lacking both
   * edit_after and timeTv2 reports only edit_after.
   */
  @NonNull
  public static RecordItemInnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block bypasses the return, so the throw after it runs only on a
    // miss.
    missingId: {
      id = R.id.edit_after;
      TextView editAfter = ViewBindings.findChildViewById(rootView, id);
      if (editAfter == null) {
        break missingId;
      }

      id = R.id.edit_after_jia;
      TextView editAfterJia = ViewBindings.findChildViewById(rootView, id);
      if (editAfterJia == null) {
        break missingId;
      }

      id = R.id.edit_after_jia_unit;
      TextView editAfterJiaUnit = ViewBindings.findChildViewById(rootView, id);
      if (editAfterJiaUnit == null) {
        break missingId;
      }

      id = R.id.edit_after_unit;
      TextView editAfterUnit = ViewBindings.findChildViewById(rootView, id);
      if (editAfterUnit == null) {
        break missingId;
      }

      id = R.id.edit_before;
      TextView editBefore = ViewBindings.findChildViewById(rootView, id);
      if (editBefore == null) {
        break missingId;
      }

      id = R.id.edit_before_jia;
      TextView editBeforeJia = ViewBindings.findChildViewById(rootView, id);
      if (editBeforeJia == null) {
        break missingId;
      }

      id = R.id.edit_before_jia_unit;
      TextView editBeforeJiaUnit = ViewBindings.findChildViewById(rootView, id);
      if (editBeforeJiaUnit == null) {
        break missingId;
      }

      id = R.id.edit_before_unit;
      TextView editBeforeUnit = ViewBindings.findChildViewById(rootView, id);
      if (editBeforeUnit == null) {
        break missingId;
      }

      id = R.id.editPerson;
      TextView editPerson = ViewBindings.findChildViewById(rootView, id);
      if (editPerson == null) {
        break missingId;
      }

      id = R.id.editPersonXing;
      TextView editPersonXing = ViewBindings.findChildViewById(rootView, id);
      if (editPersonXing == null) {
        break missingId;
      }

      id = R.id.timeTv1;
      TextView timeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv1 == null) {
        break missingId;
      }

      id = R.id.timeTv2;
      TextView timeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; since all twelve
      // share the TextView type, a swap would still compile and bind the wrong views.
      return new RecordItemInnerBinding((LinearLayout) rootView, editAfter, editAfterJia,
          editAfterJiaUnit, editAfterUnit, editBefore, editBeforeJia, editBeforeJiaUnit,
          editBeforeUnit, editPerson, editPersonXing, timeTv1, timeTv2);
    }
    // The numeric id is converted back to its resource name so the message shows which view
    // failed, e.g. ending in id/edit_before when that lookup missed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
