/*
 * Holds the three TextViews with ids remindDate, remindDesc and remindTitle from a list item
 * layout rooted in a LinearLayout. bind finds each of them by id and throws, naming the first one
 * absent; otherwise it builds the binding, and getRoot returns the bound root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class RemindListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView remindDate;

  @NonNull
  public final TextView remindDesc;

  @NonNull
  public final TextView remindTitle;

  public RemindListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView remindDate,
      @NonNull TextView remindDesc, @NonNull TextView remindTitle) {
    this.rootView = rootView;
    this.remindDate = remindDate;
    this.remindDesc = remindDesc;
    this.remindTitle = remindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up remindDate, then remindDesc, then remindTitle. For example, if remindDesc alone is
   * absent, id holds R.id.remindDesc at the break and the message names it.
   */
  @NonNull
  public static RemindListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remindDate;
      TextView remindDate = ViewBindings.findChildViewById(rootView, id);
      if (remindDate == null) {
        break missingId;
      }

      id = R.id.remindDesc;
      TextView remindDesc = ViewBindings.findChildViewById(rootView, id);
      if (remindDesc == null) {
        break missingId;
      }

      id = R.id.remindTitle;
      TextView remindTitle = ViewBindings.findChildViewById(rootView, id);
      if (remindTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups have succeeded.
      return new RemindListItemBinding((LinearLayout) rootView, remindDate, remindDesc,
          remindTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
