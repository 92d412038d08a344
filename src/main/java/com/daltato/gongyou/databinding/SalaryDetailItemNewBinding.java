/*
 * Keeps references to the root LinearLayout of a salary detail row and its five TextViews, found
 * once by bind and then read through the public final fields. bind checks each id in turn and
 * either returns a complete instance or throws, so it never builds a partly filled one.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class SalaryDetailItemNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sItemBao;

  @NonNull
  public final TextView sItemGong;

  @NonNull
  public final TextView sItemGongdi;

  @NonNull
  public final TextView sItemJia;

  @NonNull
  public final TextView sItemJie;

  public SalaryDetailItemNewBinding(@NonNull LinearLayout rootView, @NonNull TextView sItemBao,
      @NonNull TextView sItemGong, @NonNull TextView sItemGongdi, @NonNull TextView sItemJia,
      @NonNull TextView sItemJie) {
    this.rootView = rootView;
    this.sItemBao = sItemBao;
    this.sItemGong = sItemGong;
    this.sItemGongdi = sItemGongdi;
    this.sItemJia = sItemJia;
    this.sItemJie = sItemJie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is sItemBao, sItemGong, sItemGongdi, sItemJia, sItemJie; the first absent view
   * ends the search and is the only one reported.
   */
  @NonNull
  public static SalaryDetailItemNewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception below can name the failing id.
    int id;
    missingId: {
      id = R.id.sItemBao;
      TextView sItemBao = ViewBindings.findChildViewById(rootView, id);
      if (sItemBao == null) {
        break missingId;
      }

      id = R.id.sItemGong;
      TextView sItemGong = ViewBindings.findChildViewById(rootView, id);
      if (sItemGong == null) {
        break missingId;
      }

      id = R.id.sItemGongdi;
      TextView sItemGongdi = ViewBindings.findChildViewById(rootView, id);
      if (sItemGongdi == null) {
        break missingId;
      }

      id = R.id.sItemJia;
      TextView sItemJia = ViewBindings.findChildViewById(rootView, id);
      if (sItemJia == null) {
        break missingId;
      }

      id = R.id.sItemJie;
      TextView sItemJie = ViewBindings.findChildViewById(rootView, id);
      if (sItemJie == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new SalaryDetailItemNewBinding((LinearLayout) rootView, sItemBao, sItemGong,
          sItemGongdi, sItemJia, sItemJie);
    }
    // The resource name, unlike the raw integer, shows which entry in the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
