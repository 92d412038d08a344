/*
 * Binds a list-item layout with a LinearLayout root, one plain View divider, four TextViews and an
 * inner LinearLayout. bind looks up each child in a fixed order and breaks out of the missingId
 * block at the first absent one, so the exception reports only that ID even if later ones are also
 * missing. The root is cast to LinearLayout twice, once as itemLayout and once as rootLayout, so
 * both fields reference the same object.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpJobExpectItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View expectDivider;

  /**
   * Same object as rootLayout: it is the root view itself, not a child found by ID.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView expectName;

  @NonNull
  public final TextView expectNum;

  @NonNull
  public final TextView expectSalary;

  @NonNull
  public final TextView expectTitle;

  @NonNull
  public final LinearLayout firstItemLayout;

  public EmpJobExpectItemBinding(@NonNull LinearLayout rootLayout, @NonNull View expectDivider,
      @NonNull LinearLayout itemLayout, @NonNull TextView expectName, @NonNull TextView expectNum,
      @NonNull TextView expectSalary, @NonNull TextView expectTitle,
      @NonNull LinearLayout firstItemLayout) {
    this.rootLayout = rootLayout;
    this.expectDivider = expectDivider;
    this.itemLayout = itemLayout;
    this.expectName = expectName;
    this.expectNum = expectNum;
    this.expectSalary = expectSalary;
    this.expectTitle = expectTitle;
    this.firstItemLayout = firstItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EmpJobExpectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if expectDivider is present but expectName is absent, id holds R.id.expectName
      // when the block breaks, and the message ends with that resource's name in
      // package:id/expectName form.
      id = R.id.expectDivider;
      View expectDivider = ViewBindings.findChildViewById(rootView, id);
      if (expectDivider == null) {
        break missingId;
      }

      // No lookup or null check here: the root is taken as the item layout, so this step can fail
      // only with a ClassCastException when the root is not a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.expectName;
      TextView expectName = ViewBindings.findChildViewById(rootView, id);
      if (expectName == null) {
        break missingId;
      }

      id = R.id.expectNum;
      TextView expectNum = ViewBindings.findChildViewById(rootView, id);
      if (expectNum == null) {
        break missingId;
      }

      id = R.id.expectSalary;
      TextView expectSalary = ViewBindings.findChildViewById(rootView, id);
      if (expectSalary == null) {
        break missingId;
      }

      id = R.id.expectTitle;
      TextView expectTitle = ViewBindings.findChildViewById(rootView, id);
      if (expectTitle == null) {
        break missingId;
      }

      id = R.id.firstItemLayout;
      LinearLayout firstItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      return new EmpJobExpectItemBinding((LinearLayout) rootView, expectDivider, itemLayout,
          expectName, expectNum, expectSalary, expectTitle, firstItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
