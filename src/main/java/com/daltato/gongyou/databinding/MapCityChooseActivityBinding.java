/*
 * Binds a search-and-pick screen whose LinearLayout root holds a search EditText and three
 * RecyclerViews for province, city and district. bind checks et_search, rv_city, rv_district and
 * rv_province in that order beneath the root and stops at the first one absent, throwing a
 * NullPointerException whose message names that view's resource. Only when all four are found does
 * it cast the root and build the binding.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class MapCityChooseActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.rv_city; likewise districtRecycler uses R.id.rv_district, searchEditText
   * R.id.et_search and provinceRecycler R.id.rv_province.
   */
  @NonNull
  public final RecyclerView cityRecycler;

  @NonNull
  public final RecyclerView districtRecycler;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView provinceRecycler;

  /**
   * Argument order (search, city, district, province) differs from field order, and the three
   * RecyclerView parameters can be swapped without a compile error, so keep bind's call in step
   * with this signature.
   */
  public MapCityChooseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchEditText, @NonNull RecyclerView cityRecycler,
      @NonNull RecyclerView districtRecycler, @NonNull RecyclerView provinceRecycler) {
    this.rootView = rootView;
    this.cityRecycler = cityRecycler;
    this.districtRecycler = districtRecycler;
    this.searchEditText = searchEditText;
    this.provinceRecycler = provinceRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCityChooseActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      EditText searchEditText = ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (searchEditText == null) {
        id = R.id.et_search;
        break missingId;
      }

      RecyclerView cityRecycler = ViewBindings.findChildViewById(rootView, R.id.rv_city);
      if (cityRecycler == null) {
        id = R.id.rv_city;
        break missingId;
      }

      RecyclerView districtRecycler = ViewBindings.findChildViewById(rootView, R.id.rv_district);
      if (districtRecycler == null) {
        id = R.id.rv_district;
        break missingId;
      }

      RecyclerView provinceRecycler = ViewBindings.findChildViewById(rootView, R.id.rv_province);
      if (provinceRecycler == null) {
        id = R.id.rv_province;
        break missingId;
      }

      return new MapCityChooseActivityBinding((LinearLayout) rootView, searchEditText,
          cityRecycler, districtRecycler, provinceRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
