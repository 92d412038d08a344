/*
 * Gathers the views of one detail screen into final fields: a map view, a FlexboxLayout for tags,
 * several text fields and two text-based buttons in a bottom bar. bind searches the supplied root
 * for each required id in sequence and constructs the binding only if all of them exist. Otherwise
 * it throws with the name of the first missing id. getRoot exposes the RelativeLayout that
 * everything hangs from.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.daltato.gongyou.R;

public final class EmpJobBossDetailActivityBinding implements ViewBinding {
  /**
   * bind casts the root it receives to this type, so the layout must start with a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup. Only its presence
   * is checked.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnOpenClose;

  @NonNull
  public final TextView jobBossStatus;

  @NonNull
  public final TextView jobDtlAddr;

  @NonNull
  public final TextView jobDtlDate;

  @NonNull
  public final TextView jobDtlMoney;

  @NonNull
  public final TextView jobDtlTitle;

  @NonNull
  public final TextView jobDtlZhize;

  /**
   * This class only stores the map reference and forwards no lifecycle calls to it. Whoever owns
   * the binding decides how the map is driven.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final FlexboxLayout tagContainer;

  @NonNull
  public final TextView tvAddr;

  /**
   * Assigns each argument without validation. Nulls or views from another layout would pass
   * through unnoticed, which is why bind is the usual way in.
   */
  public EmpJobBossDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull View bottomLine, @NonNull TextView btnEdit,
      @NonNull TextView btnOpenClose, @NonNull TextView jobBossStatus, @NonNull TextView jobDtlAddr,
      @NonNull TextView jobDtlDate, @NonNull TextView jobDtlMoney, @NonNull TextView jobDtlTitle,
      @NonNull TextView jobDtlZhize, @NonNull MapView mapView, @NonNull FlexboxLayout tagContainer,
      @NonNull TextView tvAddr) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLine = bottomLine;
    this.btnEdit = btnEdit;
    this.btnOpenClose = btnOpenClose;
    this.jobBossStatus = jobBossStatus;
    this.jobDtlAddr = jobDtlAddr;
    this.jobDtlDate = jobDtlDate;
    this.jobDtlMoney = jobDtlMoney;
    this.jobDtlTitle = jobDtlTitle;
    this.jobDtlZhize = jobDtlZhize;
    this.mapView = mapView;
    this.tagContainer = tagContainer;
    this.tvAddr = tvAddr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpJobBossDetailActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report which id failed.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      // Because the variable is a View, this lookup can never fail on type, unlike the typed
      // lookups around it.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnOpenClose;
      TextView btnOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenClose == null) {
        break missingId;
      }

      id = R.id.jobBossStatus;
      TextView jobBossStatus = ViewBindings.findChildViewById(rootView, id);
      if (jobBossStatus == null) {
        break missingId;
      }

      id = R.id.jobDtlAddr;
      TextView jobDtlAddr = ViewBindings.findChildViewById(rootView, id);
      if (jobDtlAddr == null) {
        break missingId;
      }

      id = R.id.jobDtlDate;
      TextView jobDtlDate = ViewBindings.findChildViewById(rootView, id);
      if (jobDtlDate == null) {
        break missingId;
      }

      id = R.id.jobDtlMoney;
      TextView jobDtlMoney = ViewBindings.findChildViewById(rootView, id);
      if (jobDtlMoney == null) {
        break missingId;
      }

      id = R.id.jobDtlTitle;
      TextView jobDtlTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobDtlTitle == null) {
        break missingId;
      }

      id = R.id.jobDtlZhize;
      TextView jobDtlZhize = ViewBindings.findChildViewById(rootView, id);
      if (jobDtlZhize == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The inferred MapView type means an element with this id of any other class throws
      // ClassCastException at this assignment rather than breaking out of the block.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      FlexboxLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      // All thirteen children were found at this point. The cast of the root is the last check
      // that can still fail.
      return new EmpJobBossDetailActivityBinding((RelativeLayout) rootView, bottomLayout, bottomLine,
          btnEdit, btnOpenClose, jobBossStatus, jobDtlAddr, jobDtlDate, jobDtlMoney, jobDtlTitle,
          jobDtlZhize, mapView, tagContainer, tvAddr);
    }
    // Resolves the numeric id of the failed lookup to a readable resource name for the message.
    // For example, a missing tagContainer produces a name ending in ":id/tagContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
