/*
 * Binds a location-picking screen: a LinearLayout root holding a city label, a search field with a
 * clear icon, a map view, a map layout, a search layout and two RecyclerViews. bind resolves eight
 * children in a fixed order beneath the root, and the first that cannot be found ends the lookup
 * with a NullPointerException naming its resource. Otherwise all eight go into the constructor
 * with the root cast to LinearLayout.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.daltato.gongyou.R;

public final class MapLocationActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cityText;

  /**
   * Found under R.id.ivClear; searchEditText uses R.id.et_search, poiRecycler R.id.rvPoi and
   * searchRecycler R.id.rvSearch, while the other fields match their ids by name.
   */
  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout mapLayout;

  /**
   * MapView is the map SDK's view class; the binding only holds the reference and does no map
   * setup.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView poiRecycler;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchRecycler;

  /**
   * Parameter order differs from field order, and several parameters share types (two
   * LinearLayouts, two RecyclerViews, and an EditText that also fits the TextView slot), so a
   * swapped argument compiles and silently binds the wrong view.
   */
  public MapLocationActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView cityText,
      @NonNull EditText searchEditText, @NonNull ImageView clearIcon,
      @NonNull LinearLayout mapLayout, @NonNull MapView mapView,
      @NonNull RecyclerView poiRecycler, @NonNull RecyclerView searchRecycler,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.clearIcon = clearIcon;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
    this.poiRecycler = poiRecycler;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.searchRecycler = searchRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLocationActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView cityText = ViewBindings.findChildViewById(rootView, R.id.cityText);
      if (cityText == null) {
        id = R.id.cityText;
        break missingId;
      }

      EditText searchEditText = ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (searchEditText == null) {
        id = R.id.et_search;
        break missingId;
      }

      ImageView clearIcon = ViewBindings.findChildViewById(rootView, R.id.ivClear);
      if (clearIcon == null) {
        id = R.id.ivClear;
        break missingId;
      }

      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, R.id.mapLayout);
      if (mapLayout == null) {
        id = R.id.mapLayout;
        break missingId;
      }

      // Lookup order only decides which id is reported: with both mapView and rvPoi absent, the
      // exception names mapView because it is checked first.
      MapView mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
      if (mapView == null) {
        id = R.id.mapView;
        break missingId;
      }

      RecyclerView poiRecycler = ViewBindings.findChildViewById(rootView, R.id.rvPoi);
      if (poiRecycler == null) {
        id = R.id.rvPoi;
        break missingId;
      }

      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, R.id.rvSearch);
      if (searchRecycler == null) {
        id = R.id.rvSearch;
        break missingId;
      }

      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, R.id.searchLayout);
      if (searchLayout == null) {
        id = R.id.searchLayout;
        break missingId;
      }

      return new MapLocationActivityBinding((LinearLayout) rootView, cityText, searchEditText,
          clearIcon, mapLayout, mapView, poiRecycler, searchRecycler, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
