/*
 * Binds a LinearLayout root containing three nested LinearLayouts, two ImageViews, a TextView and
 * a TextureMapView, and exposes them as final fields. bind resolves the seven child ids in order
 * and throws a NullPointerException naming the first one it cannot find. Otherwise it returns an
 * immutable binding whose getRoot is the root it was given.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.daltato.gongyou.R;

public final class GyqFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final ImageView gyqFabu;

  @NonNull
  public final LinearLayout gyqHomeLayout1;

  @NonNull
  public final LinearLayout gyqHomeLayout2;

  @NonNull
  public final ImageView gyqMyHead;

  @NonNull
  public final TextView jobTopCity;

  /**
   * Typed as TextureMapView, so the layout must declare that class at R.id.mapView; the binding
   * only holds the reference and forwards no lifecycle calls to it.
   */
  @NonNull
  public final TextureMapView mapView;

  public GyqFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cityLayout,
      @NonNull ImageView gyqFabu, @NonNull LinearLayout gyqHomeLayout1,
      @NonNull LinearLayout gyqHomeLayout2, @NonNull ImageView gyqMyHead,
      @NonNull TextView jobTopCity, @NonNull TextureMapView mapView) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.gyqFabu = gyqFabu;
    this.gyqHomeLayout1 = gyqHomeLayout1;
    this.gyqHomeLayout2 = gyqHomeLayout2;
    this.gyqMyHead = gyqMyHead;
    this.jobTopCity = jobTopCity;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GyqFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the missingId block so that, after a break, it still carries the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.cityLayout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.gyqFabu;
      ImageView gyqFabu = ViewBindings.findChildViewById(rootView, id);
      if (gyqFabu == null) {
        break missingId;
      }

      id = R.id.gyqHomeLayout1;
      LinearLayout gyqHomeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (gyqHomeLayout1 == null) {
        break missingId;
      }

      id = R.id.gyqHomeLayout2;
      LinearLayout gyqHomeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (gyqHomeLayout2 == null) {
        break missingId;
      }

      id = R.id.gyqMyHead;
      ImageView gyqMyHead = ViewBindings.findChildViewById(rootView, id);
      if (gyqMyHead == null) {
        break missingId;
      }

      id = R.id.jobTopCity;
      TextView jobTopCity = ViewBindings.findChildViewById(rootView, id);
      if (jobTopCity == null) {
        break missingId;
      }

      // The map view is searched last, so any missing earlier id is reported first and this lookup
      // is never reached in that case.
      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Reached only with all seven views found; the root must itself be a LinearLayout, otherwise
      // this cast throws ClassCastException.
      return new GyqFragmentBinding((LinearLayout) rootView, cityLayout, gyqFabu, gyqHomeLayout1,
          gyqHomeLayout2, gyqMyHead, jobTopCity, mapView);
    }
    // getResourceName turns the failed integer id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
