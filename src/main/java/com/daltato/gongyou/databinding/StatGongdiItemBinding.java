/*
 * Binds a root LinearLayout holding an ImageView, two TextViews and a nested RecyclerView,
 * resolving them once in bind. If any child is missing, bind throws with that child's resource
 * name; otherwise the views are stored in final fields for the caller.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class StatGongdiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView gongdiHideImg;

  @NonNull
  public final TextView gongdiHideText;

  @NonNull
  public final TextView gongdiTv;

  /**
   * The binding only finds this list; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvGdYear;

  public StatGongdiItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gongdiHideImg, @NonNull TextView gongdiHideText,
      @NonNull TextView gongdiTv, @NonNull RecyclerView rvGdYear) {
    this.rootView = rootView;
    this.gongdiHideImg = gongdiHideImg;
    this.gongdiHideText = gongdiHideText;
    this.gongdiTv = gongdiTv;
    this.rvGdYear = rvGdYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Ids here mix styles, with gongdi_hide_img and gongdi_hide_text using underscores and gongdiTv
   * and rvGdYear in camel case, so field names do not always equal id names.
   */
  @NonNull
  public static StatGongdiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gongdi_hide_img;
      ImageView gongdiHideImg = ViewBindings.findChildViewById(rootView, id);
      if (gongdiHideImg == null) {
        break missingId;
      }

      id = R.id.gongdi_hide_text;
      TextView gongdiHideText = ViewBindings.findChildViewById(rootView, id);
      if (gongdiHideText == null) {
        break missingId;
      }

      id = R.id.gongdiTv;
      TextView gongdiTv = ViewBindings.findChildViewById(rootView, id);
      if (gongdiTv == null) {
        break missingId;
      }

      id = R.id.rvGdYear;
      RecyclerView rvGdYear = ViewBindings.findChildViewById(rootView, id);
      if (rvGdYear == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root cast throws if the root is not a
      // LinearLayout.
      return new StatGongdiItemBinding((LinearLayout) rootView, gongdiHideImg, gongdiHideText,
          gongdiTv, rvGdYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
