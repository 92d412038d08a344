/*
 * Holds references for a LinearLayout-rooted category layout: the gongdiCatImg, gongdiCatMoney and
 * gongdiCatType views also used by AccountStatCatItemNewBinding, plus a hide text, a hide image
 * and a nested RecyclerView under rvAccCatDtl. bind looks up the six children in a fixed order
 * under the given root and passes them to the constructor, which stores them unchanged. The first
 * child not found stops the lookup and bind throws a NullPointerException naming it; otherwise the
 * returned binding's getRoot gives back the root that was passed in.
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

public final class AccountStatGongCatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView gongdiCatHide;

  @NonNull
  public final ImageView gongdiCatHideImg;

  @NonNull
  public final ImageView gongdiCatImg;

  @NonNull
  public final TextView gongdiCatMoney;

  @NonNull
  public final TextView gongdiCatType;

  @NonNull
  public final RecyclerView rvAccCatDtl;

  public AccountStatGongCatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gongdiCatHide, @NonNull ImageView gongdiCatHideImg,
      @NonNull ImageView gongdiCatImg, @NonNull TextView gongdiCatMoney,
      @NonNull TextView gongdiCatType, @NonNull RecyclerView rvAccCatDtl) {
    this.rootView = rootView;
    this.gongdiCatHide = gongdiCatHide;
    this.gongdiCatHideImg = gongdiCatHideImg;
    this.gongdiCatImg = gongdiCatImg;
    this.gongdiCatMoney = gongdiCatMoney;
    this.gongdiCatType = gongdiCatType;
    this.rvAccCatDtl = rvAccCatDtl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatGongCatBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block with id still naming the view just searched for.
    missingId: {
      id = R.id.gongdiCatHide;
      // The generic lookup result is cast to TextView; a different view class under this ID throws
      // ClassCastException rather than being treated as missing.
      TextView gongdiCatHide = ViewBindings.findChildViewById(rootView, id);
      if (gongdiCatHide == null) {
        break missingId;
      }

      id = R.id.gongdiCatHideImg;
      ImageView gongdiCatHideImg = ViewBindings.findChildViewById(rootView, id);
      if (gongdiCatHideImg == null) {
        break missingId;
      }

      id = R.id.gongdiCatImg;
      ImageView gongdiCatImg = ViewBindings.findChildViewById(rootView, id);
      if (gongdiCatImg == null) {
        break missingId;
      }

      id = R.id.gongdiCatMoney;
      TextView gongdiCatMoney = ViewBindings.findChildViewById(rootView, id);
      if (gongdiCatMoney == null) {
        break missingId;
      }

      id = R.id.gongdiCatType;
      TextView gongdiCatType = ViewBindings.findChildViewById(rootView, id);
      if (gongdiCatType == null) {
        break missingId;
      }

      // The detail list is looked up last, so it is reported as missing only when all five views
      // before it were found.
      id = R.id.rvAccCatDtl;
      RecyclerView rvAccCatDtl = ViewBindings.findChildViewById(rootView, id);
      if (rvAccCatDtl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new AccountStatGongCatBinding((LinearLayout) rootView, gongdiCatHide, gongdiCatHideImg,
          gongdiCatImg, gongdiCatMoney, gongdiCatType, rvAccCatDtl);
    }
    // Reached only through a break; getResourceName turns the failing ID into a name so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
