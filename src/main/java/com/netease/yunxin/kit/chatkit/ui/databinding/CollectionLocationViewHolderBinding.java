/*
 * Binds the views of the collection_location_view_holder layout. Its FrameLayout root holds title
 * and address texts, a map image, a map marker image, a nested map FrameLayout and a plain view
 * with id location_click. inflate creates the tree and delegates to bind, which resolves the six
 * children in a fixed order. bind builds the binding only if each one exists, and the first
 * missing id ends binding with an exception naming its resource.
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

/**
 * View Binding 类，用于在 Activity/Fragment/ViewGroup 中访问布局中的视图。
 */
public final class CollectionLocationViewHolderBinding implements ViewBinding {
  /**
   * 该属性的类型取决于 XML 布局文件的根标签。
   */
  @NonNull private final FrameLayout rootView;

  /**
   * Held only as a plain View, so any view class satisfies this id. No listener is attached to it
   * here.
   */
  @NonNull public final View locationClick;

  @NonNull public final TextView locationItemAddress;

  @NonNull public final ImageView locationItemMapIv;

  /**
   * Found among the root's children, so it is a different object from the FrameLayout root
   * returned by getRoot.
   */
  @NonNull public final FrameLayout locationItemMapView;

  @NonNull public final TextView locationItemTitle;

  @NonNull public final ImageView locationMapMarkerIv;

  private CollectionLocationViewHolderBinding(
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
  public static CollectionLocationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionLocationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is a separate addView call and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.collection_location_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionLocationViewHolderBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ResourceType")
    int id;
    // Because id is overwritten before each lookup, a break leaves the id of the first absent
    // view. For example, if the first four views are found but the title is missing, id is
    // location_item_title.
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

      // The root cast assumes a FrameLayout top tag. It runs only after every lookup has
      // succeeded.
      return new CollectionLocationViewHolderBinding((FrameLayout) rootView, locationClick,
          locationItemAddress, locationItemMapIv, locationItemMapView, locationItemTitle,
          locationMapMarkerIv);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
