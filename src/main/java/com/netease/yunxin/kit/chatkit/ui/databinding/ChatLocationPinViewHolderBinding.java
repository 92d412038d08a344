/*
 * Binds the chat_location_pin_view_holder layout for a pinned location message. It exposes the
 * title and address texts, a map area with a map image and a marker image, and a separate click
 * view. bind checks the six children by ID in a fixed order and builds the binding only when all
 * are present. Otherwise it throws with the name of the first missing one. Both inflate overloads
 * route through bind.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatLocationPinViewHolderBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view carrying this ID satisfies the lookup without a cast.
   */
  @NonNull public final View locationClick;

  @NonNull public final TextView locationItemAddress;

  @NonNull public final ImageView locationItemMapIv;

  @NonNull public final FrameLayout locationItemMapView;

  @NonNull public final TextView locationItemTitle;

  @NonNull public final ImageView locationMapMarkerIv;

  /**
   * Private; bind is the only caller and passes six views it has already checked.
   */
  private ChatLocationPinViewHolderBinding(
      @NonNull FrameLayout rootView,
      @NonNull View locationClick,
      @NonNull TextView locationItemAddress,
      @NonNull ImageView locationItemMapIv,
      @NonNull FrameLayout locationItemMapView,
      @NonNull TextView locationItemTitle,
      @NonNull ImageView locationMapMarkerIv) {
    this.rootView = rootView;
    this.locationClick = locationClick;
    this.locationItemAddress = locationItemAddress;
    this.locationItemMapIv = locationItemMapIv;
    this.locationItemMapView = locationItemMapView;
    this.locationItemTitle = locationItemTitle;
    this.locationMapMarkerIv = locationMapMarkerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLocationPinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root FrameLayout are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLocationPinViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_location_pin_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLocationPinViewHolderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name below.
    int id;
    // Order matters for the report. If location_item_address is the first absent view, id stays at
    // R.id.location_item_address and the later four lookups never run.
    missingId: {
      id = R.id.location_click;
      View locationClick = ViewBindings.findChildViewById(rootView, id);
      if (locationClick == null) {
        break missingId;
      }

      id = R.id.location_item_address;
      TextView locationItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationItemAddress == null) {
        break missingId;
      }

      id = R.id.locationItemMapIv;
      ImageView locationItemMapIv = ViewBindings.findChildViewById(rootView, id);
      if (locationItemMapIv == null) {
        break missingId;
      }

      id = R.id.location_item_map_view;
      FrameLayout locationItemMapView = ViewBindings.findChildViewById(rootView, id);
      if (locationItemMapView == null) {
        break missingId;
      }

      id = R.id.location_item_title;
      TextView locationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationItemTitle == null) {
        break missingId;
      }

      id = R.id.locationMapMarkerIv;
      ImageView locationMapMarkerIv = ViewBindings.findChildViewById(rootView, id);
      if (locationMapMarkerIv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six children are found.
      return new ChatLocationPinViewHolderBinding((FrameLayout) rootView, locationClick,
          locationItemAddress, locationItemMapIv, locationItemMapView, locationItemTitle,
          locationMapMarkerIv);
    }
    // Turns the failed ID into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
