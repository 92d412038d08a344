/*
 * Binds a layout with a LinearLayout root and two TextViews, zhiweiCat and zhiweiTitle, which are
 * found by id in that order. bind throws a NullPointerException naming the first one that is
 * absent and otherwise returns an instance holding both.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpZhiweiDialogItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView zhiweiCat;

  @NonNull
  public final TextView zhiweiTitle;

  public EmpZhiweiDialogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView zhiweiCat,
      @NonNull TextView zhiweiTitle) {
    this.rootView = rootView;
    this.zhiweiCat = zhiweiCat;
    this.zhiweiTitle = zhiweiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpZhiweiDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so the first missing view can be reported.
    int id;
    // Both lookups share one error path. When zhiweiCat is missing, zhiweiTitle is never searched,
    // so a layout lacking both reports only zhiweiCat.
    missingId: {
      id = R.id.zhiweiCat;
      TextView zhiweiCat = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiCat == null) {
        break missingId;
      }

      id = R.id.zhiweiTitle;
      TextView zhiweiTitle = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type would be.
      return new EmpZhiweiDialogItemBinding((LinearLayout) rootView, zhiweiCat, zhiweiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
