/*
 * Binds a single-row layout: a LinearLayout root with one TextView, found under R.id.tv_item_name.
 * bind returns the binding when that view exists and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class MapCityItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemName;

  public MapCityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvItemName = ViewBindings.findChildViewById(rootView, R.id.tv_item_name);
      if (tvItemName == null) {
        id = R.id.tv_item_name;
        break missingId;
      }

      // The root itself is not checked by id; it is only cast, which throws ClassCastException if
      // the layout root is another view type.
      return new MapCityItemBinding((LinearLayout) rootView, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
