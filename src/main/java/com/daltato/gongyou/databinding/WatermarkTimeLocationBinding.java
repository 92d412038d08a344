/*
 * Holds typed references to a LinearLayout root and four TextViews under it. bind is the only
 * method here that finds these views by id; the constructor only stores what it is given. bind
 * checks each id in turn and stops at the first one not found. It then throws a
 * NullPointerException naming that id's resource.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class WatermarkTimeLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeekWeather;

  public WatermarkTimeLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvLocation, @NonNull TextView tvTime, @NonNull TextView tvWeekWeather) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeekWeather = tvWeekWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout, or the cast before the return throws ClassCastException, and
   * only after all four lookups have succeeded.
   */
  @NonNull
  public static WatermarkTimeLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week_weather;
      TextView tvWeekWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekWeather == null) {
        break missingId;
      }

      return new WatermarkTimeLocationBinding((LinearLayout) rootView, tvDate, tvLocation, tvTime,
          tvWeekWeather);
    }
    // id still holds the id whose lookup failed, and getResourceName gives it in package:id/entry
    // form. For example, an absent tv_location gives a message ending in :id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
