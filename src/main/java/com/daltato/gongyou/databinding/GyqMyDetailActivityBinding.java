/*
 * Binds a LinearLayout root holding three TextViews and an ImageView. bind looks up the four ids
 * in turn and throws a NullPointerException naming the first missing one; otherwise it returns an
 * immutable binding.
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

public final class GyqMyDetailActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView niurenAddr;

  @NonNull
  public final ImageView niurenHead;

  @NonNull
  public final TextView niurenName;

  @NonNull
  public final TextView niurenStatus;

  /**
   * Stores references without checks; only bind ensures each is non-null.
   */
  public GyqMyDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView niurenAddr,
      @NonNull ImageView niurenHead, @NonNull TextView niurenName, @NonNull TextView niurenStatus) {
    this.rootView = rootView;
    this.niurenAddr = niurenAddr;
    this.niurenHead = niurenHead;
    this.niurenName = niurenName;
    this.niurenStatus = niurenStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GyqMyDetailActivityBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that its value still names the failed lookup after a
    // break.
    int id;
    missingId: {
      // If niurenAddr exists but niurenHead does not, the break happens here with id set to
      // R.id.niurenHead, and the remaining two ids are never searched.
      id = R.id.niurenAddr;
      TextView niurenAddr = ViewBindings.findChildViewById(rootView, id);
      if (niurenAddr == null) {
        break missingId;
      }

      id = R.id.niurenHead;
      ImageView niurenHead = ViewBindings.findChildViewById(rootView, id);
      if (niurenHead == null) {
        break missingId;
      }

      id = R.id.niurenName;
      TextView niurenName = ViewBindings.findChildViewById(rootView, id);
      if (niurenName == null) {
        break missingId;
      }

      id = R.id.niurenStatus;
      TextView niurenStatus = ViewBindings.findChildViewById(rootView, id);
      if (niurenStatus == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new GyqMyDetailActivityBinding((LinearLayout) rootView, niurenAddr, niurenHead,
          niurenName, niurenStatus);
    }
    // getResourceName supplies the readable name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
