/*
 * Binds a layout with a RelativeLayout root that contains a CardView and an ImageView. bind looks
 * up cardview, then image_cover, below the given view. It throws a NullPointerException naming the
 * first ID that cannot be found; otherwise it casts the root and builds the binding, which getRoot
 * exposes.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class ItemOverlapCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageCover;

  public ItemOverlapCoverBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView imageCover) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageCover = imageCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverlapCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardview;
      // CardView comes from the androidx.cardview library, so the layout must declare that class,
      // or a subclass, under this ID for the cast to succeed.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // The resource name image_cover is read into the camel-case field imageCover.
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      return new ItemOverlapCoverBinding((RelativeLayout) rootView, cardview, imageCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
