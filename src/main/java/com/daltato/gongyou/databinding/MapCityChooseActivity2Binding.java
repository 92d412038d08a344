/*
 * Binds a chooser screen: a LinearLayout root with a confirm TextView and two RecyclerViews. bind
 * resolves btnConfirm, rv_city and rv_province in that order below the given root; the first
 * absent one stops the search, and its resource name goes into the thrown message.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class MapCityChooseActivity2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Field names differ from the layout ids: cityRecycler is found under R.id.rv_city and
   * provinceRecycler under R.id.rv_province.
   */
  @NonNull
  public final RecyclerView cityRecycler;

  @NonNull
  public final RecyclerView provinceRecycler;

  /**
   * cityRecycler and provinceRecycler share a type, so only their position keeps them apart; the
   * compiler will not catch a swap.
   */
  public MapCityChooseActivity2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull RecyclerView cityRecycler,
      @NonNull RecyclerView provinceRecycler) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cityRecycler = cityRecycler;
    this.provinceRecycler = provinceRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCityChooseActivity2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
      if (btnConfirm == null) {
        id = R.id.btnConfirm;
        break missingId;
      }

      RecyclerView cityRecycler = ViewBindings.findChildViewById(rootView, R.id.rv_city);
      if (cityRecycler == null) {
        id = R.id.rv_city;
        break missingId;
      }

      RecyclerView provinceRecycler = ViewBindings.findChildViewById(rootView, R.id.rv_province);
      if (provinceRecycler == null) {
        id = R.id.rv_province;
        break missingId;
      }

      return new MapCityChooseActivity2Binding((LinearLayout) rootView, btnConfirm, cityRecycler,
          provinceRecycler);
    }
    // Example: if btnConfirm and rv_city exist but rv_province does not, id holds R.id.rv_province
    // and this resolves it to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
