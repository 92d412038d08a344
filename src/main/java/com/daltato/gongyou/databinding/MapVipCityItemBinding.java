/*
 * Binds a city row: a LinearLayout root with a check ImageView and a name TextView. bind finds
 * cityCheck first, then cityName, beneath the root and returns the binding only if both exist;
 * otherwise it throws, naming the first missing id.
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

public final class MapVipCityItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.cityCheck; the binding exposes it but keeps no checked state of its own.
   */
  @NonNull
  public final ImageView cityCheck;

  @NonNull
  public final TextView cityName;

  public MapVipCityItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cityCheck,
      @NonNull TextView cityName) {
    this.rootView = rootView;
    this.cityCheck = cityCheck;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapVipCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView cityCheck = ViewBindings.findChildViewById(rootView, R.id.cityCheck);
      if (cityCheck == null) {
        id = R.id.cityCheck;
        break missingId;
      }

      TextView cityName = ViewBindings.findChildViewById(rootView, R.id.cityName);
      if (cityName == null) {
        id = R.id.cityName;
        break missingId;
      }

      return new MapVipCityItemBinding((LinearLayout) rootView, cityCheck, cityName);
    }
    // getResourceName turns the int id into its full resource name (package:type/entry), which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
