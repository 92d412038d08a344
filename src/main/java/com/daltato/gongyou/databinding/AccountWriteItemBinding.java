/*
 * Holds typed references to a RelativeLayout row and its image and text children, so callers read
 * views through fields instead of repeated id lookups. The static bind method looks the children
 * up in a fixed order and builds the holder only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the same RelativeLayout that
 * was passed to bind.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountWriteItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView writeImage;

  @NonNull
  public final TextView writeText;

  public AccountWriteItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull ImageView writeImage, @NonNull TextView writeText) {
    this.rootView = rootView;
    this.layout = layout;
    this.writeImage = writeImage;
    this.writeText = writeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountWriteItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      // The root itself serves as layout, so layout and rootView end up as the same object. A root
      // that is not a RelativeLayout fails here with ClassCastException, before any id lookup.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.writeImg;
      ImageView writeImage = ViewBindings.findChildViewById(rootView, id);
      if (writeImage == null) {
        break missingId;
      }

      id = R.id.writeTv;
      TextView writeText = ViewBindings.findChildViewById(rootView, id);
      if (writeText == null) {
        break missingId;
      }

      return new AccountWriteItemBinding((RelativeLayout) rootView, layout, writeImage, writeText);
    }
    // This line is reached only through a break, so id still holds the lookup that returned null.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
