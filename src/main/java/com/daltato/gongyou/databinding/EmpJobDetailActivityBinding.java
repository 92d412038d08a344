/*
 * Binds the views of a job detail screen: boss and company avatars and names, job text fields, a
 * map, a tag container and a bottom bar with two LinearLayout actions. bind resolves every child
 * id beneath the given root in declaration order. It breaks out to a single error path at the
 * first miss, otherwise it passes all nineteen views to the constructor. The resulting object is
 * immutable and getRoot hands back the RelativeLayout root for use as the screen content.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.daltato.gongyou.R;

public final class EmpJobDetailActivityBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind after a cast, so the layout root must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bossAvatar;

  @NonNull
  public final TextView bossName;

  @NonNull
  public final TextView bossStatus;

  /**
   * Held as a FrameLayout here, whereas the other detail binding in this package keeps a view with
   * the same id name as a LinearLayout. Each binding matches only its own layout.
   */
  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * Both bottom-bar actions are LinearLayout containers rather than Button widgets, so anything
   * set on them applies to the whole container.
   */
  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final LinearLayout btnPhone;

  @NonNull
  public final ImageView companyAvatar;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView jobDtlAddr;

  @NonNull
  public final TextView jobDtlDate;

  @NonNull
  public final TextView jobDtlMoney;

  @NonNull
  public final TextView jobDtlRemind;

  @NonNull
  public final TextView jobDtlTitle;

  @NonNull
  public final TextView jobDtlZhize;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView shimingText;

  @NonNull
  public final FlexboxLayout tagContainer;

  @NonNull
  public final TextView tvAddr;

  /**
   * Copies references only. Nothing here confirms that the views are non-null or belong together,
   * so calling it directly bypasses the checks bind performs.
   */
  public EmpJobDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bossAvatar, @NonNull TextView bossName, @NonNull TextView bossStatus,
      @NonNull FrameLayout bottomLayout, @NonNull LinearLayout btnChat,
      @NonNull LinearLayout btnPhone, @NonNull ImageView companyAvatar,
      @NonNull LinearLayout companyLayout, @NonNull TextView companyName,
      @NonNull TextView jobDtlAddr, @NonNull TextView jobDtlDate, @NonNull TextView jobDtlMoney,
      @NonNull TextView jobDtlRemind, @NonNull TextView jobDtlTitle, @NonNull TextView jobDtlZhize,
      @NonNull MapView mapView, @NonNull TextView shimingText, @NonNull FlexboxLayout tagContainer,
      @NonNull TextView tvAddr) {
    this.rootView = rootView;
    this.bossAvatar = bossAvatar;
    this.bossName = bossName;
    this.bossStatus = bossStatus;
    this.bottomLayout = bottomLayout;
    this.btnChat = btnChat;
    this.btnPhone = btnPhone;
    this.companyAvatar = companyAvatar;
    this.companyLayout = companyLayout;
    this.companyName = companyName;
    this.jobDtlAddr = jobDtlAddr;
    this.jobDtlDate = jobDtlDate;
    this.jobDtlMoney = jobDtlMoney;
    this.jobDtlRemind = jobDtlRemind;
    this.jobDtlTitle = jobDtlTitle;
    this.jobDtlZhize = jobDtlZhize;
    this.mapView = mapView;
    this.shimingText = shimingText;
    this.tagContainer = tagContainer;
    this.tvAddr = tvAddr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpJobDetailActivityBinding bind(@NonNull View rootView) {
    // Carries the resource id of the current lookup out of the labelled block, so the exception
    // names the view that failed.
    int id;
    // Any break jumps past the return straight to the code that reports the missing view.
    missingId: {
      id = R.id.bossAvatar;
      // Yields null when no descendant of rootView has this id. A view of the wrong class instead
      // throws ClassCastException on assignment.
      ImageView bossAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bossAvatar == null) {
        break missingId;
      }

      id = R.id.bossName;
      TextView bossName = ViewBindings.findChildViewById(rootView, id);
      if (bossName == null) {
        break missingId;
      }

      id = R.id.bossStatus;
      TextView bossStatus = ViewBindings.findChildViewById(rootView, id);
      if (bossStatus == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnChat;
      LinearLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      LinearLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.companyAvatar;
      ImageView companyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (companyAvatar == null) {
        break missingId;
      }

      id = R.id.companyLayout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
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

      id = R.id.jobDtlRemind;
      TextView jobDtlRemind = ViewBindings.findChildViewById(rootView, id);
      if (jobDtlRemind == null) {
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
      // The map view is found and stored like any other child. This class performs no map setup.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.shimingText;
      TextView shimingText = ViewBindings.findChildViewById(rootView, id);
      if (shimingText == null) {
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

      // Runs only after every lookup above has succeeded. A root that is not a RelativeLayout
      // still fails here with ClassCastException.
      return new EmpJobDetailActivityBinding((RelativeLayout) rootView, bossAvatar, bossName,
          bossStatus, bottomLayout, btnChat, btnPhone, companyAvatar, companyLayout, companyName,
          jobDtlAddr, jobDtlDate, jobDtlMoney, jobDtlRemind, jobDtlTitle, jobDtlZhize, mapView,
          shimingText, tagContainer, tvAddr);
    }
    // Example: if bossStatus is absent while bossAvatar and bossName are present, id is
    // R.id.bossStatus and the resource name ends in ":id/bossStatus".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
