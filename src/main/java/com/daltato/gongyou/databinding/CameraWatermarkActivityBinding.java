/*
 * Wraps an already inflated camera screen layout whose root is a DrawerLayout, giving typed,
 * non-null references to its buttons, flash option texts, preview TextureView,
 * WatermarkOverlayView and the drawer's menu. Callers pass the root to the static bind, which
 * looks up each required child by resource id in a fixed order, nests a DrawerMenuBinding for the
 * included drawer menu, and returns the filled object. If any lookup comes back null, binding
 * stops at that id and a NullPointerException naming the resource is thrown, so bind never returns
 * a partly filled instance. The instance holds only final references and does no work of its own.
 */
package com.daltato.gongyou.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.camera.WatermarkOverlayView;

/**
 * All fields are final and set once by the constructor; getRoot returns the DrawerLayout the whole
 * tree hangs from.
 */
public final class CameraWatermarkActivityBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final TextView btnSwitchCamera;

  @NonNull
  public final Button btnSwitchWatermark;

  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final TextView btnZoom1x;

  @NonNull
  public final TextView btnZoom2x;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerMenu;

  /**
   * Nested binding built from the included drawer menu view, so that layout's children are reached
   * through this object rather than by separate lookups here.
   */
  @NonNull
  public final DrawerMenuBinding drawerMenuLayout;

  @NonNull
  public final LinearLayout functionBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout ivCloseContainer;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final LinearLayout llFlashOptions;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvFlashAlwaysOn;

  @NonNull
  public final TextView tvFlashAuto;

  @NonNull
  public final TextView tvFlashOff;

  @NonNull
  public final TextView tvFlashOn;

  @NonNull
  public final View vBack;

  @NonNull
  public final LinearLayout vFlash;

  @NonNull
  public final LinearLayout vLeft;

  @NonNull
  public final LinearLayout vMenu;

  @NonNull
  public final WatermarkOverlayView watermarkOverlayView;

  /**
   * Stores each reference as given with no checks, so callers other than bind must themselves
   * supply non-null views of the right layout.
   */
  public CameraWatermarkActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView btnSwitchCamera, @NonNull Button btnSwitchWatermark,
      @NonNull Button btnTakePhoto, @NonNull TextView btnZoom1x, @NonNull TextView btnZoom2x,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout drawerMenu,
      @NonNull DrawerMenuBinding drawerMenuLayout, @NonNull LinearLayout functionBar,
      @NonNull ImageView ivClose, @NonNull FrameLayout ivCloseContainer,
      @NonNull ImageView ivFlash, @NonNull LinearLayout llFlashOptions,
      @NonNull FrameLayout previewContainer, @NonNull TextureView textureView,
      @NonNull TextView tvFlashAlwaysOn, @NonNull TextView tvFlashAuto,
      @NonNull TextView tvFlashOff, @NonNull TextView tvFlashOn, @NonNull View vBack,
      @NonNull LinearLayout vFlash, @NonNull LinearLayout vLeft, @NonNull LinearLayout vMenu,
      @NonNull WatermarkOverlayView watermarkOverlayView) {
    this.rootView = rootView;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnSwitchWatermark = btnSwitchWatermark;
    this.btnTakePhoto = btnTakePhoto;
    this.btnZoom1x = btnZoom1x;
    this.btnZoom2x = btnZoom2x;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.drawerMenuLayout = drawerMenuLayout;
    this.functionBar = functionBar;
    this.ivClose = ivClose;
    this.ivCloseContainer = ivCloseContainer;
    this.ivFlash = ivFlash;
    this.llFlashOptions = llFlashOptions;
    this.previewContainer = previewContainer;
    this.textureView = textureView;
    this.tvFlashAlwaysOn = tvFlashAlwaysOn;
    this.tvFlashAuto = tvFlashAuto;
    this.tvFlashOff = tvFlashOff;
    this.tvFlashOn = tvFlashOn;
    this.vBack = vBack;
    this.vFlash = vFlash;
    this.vLeft = vLeft;
    this.vMenu = vMenu;
    this.watermarkOverlayView = watermarkOverlayView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the root of the camera watermark layout; each child is found through
   * ViewBindings.findChildViewById, and the generic result is cast to the declared local type, so
   * a view of another class under a matching id throws ClassCastException at that assignment.
   */
  @NonNull
  public static CameraWatermarkActivityBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, landing on the
    // error path below; checks run top to bottom, so with both ivFlash and vMenu absent the
    // message names ivFlash.
    missingId: {
      id = R.id.btnSwitchCamera;
      TextView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btnSwitchWatermark;
      Button btnSwitchWatermark = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchWatermark == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.btnZoom1x;
      TextView btnZoom1x = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom1x == null) {
        break missingId;
      }

      id = R.id.btnZoom2x;
      TextView btnZoom2x = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom2x == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a DrawerLayout throws
      // ClassCastException before any of the later ids are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerMenu;
      LinearLayout drawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }

      id = R.id.drawerMenuLayout;
      View drawerMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so DrawerMenuBinding.bind is never handed null.
      DrawerMenuBinding binding_drawerMenuLayout = DrawerMenuBinding.bind(drawerMenuLayout);

      id = R.id.functionBar;
      LinearLayout functionBar = ViewBindings.findChildViewById(rootView, id);
      if (functionBar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_container;
      FrameLayout ivCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseContainer == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.llFlashOptions;
      LinearLayout llFlashOptions = ViewBindings.findChildViewById(rootView, id);
      if (llFlashOptions == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvFlashAlwaysOn;
      TextView tvFlashAlwaysOn = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashAlwaysOn == null) {
        break missingId;
      }

      id = R.id.tvFlashAuto;
      TextView tvFlashAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashAuto == null) {
        break missingId;
      }

      id = R.id.tvFlashOff;
      TextView tvFlashOff = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashOff == null) {
        break missingId;
      }

      id = R.id.tvFlashOn;
      TextView tvFlashOn = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashOn == null) {
        break missingId;
      }

      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_flash;
      LinearLayout vFlash = ViewBindings.findChildViewById(rootView, id);
      if (vFlash == null) {
        break missingId;
      }

      id = R.id.v_left;
      LinearLayout vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_menu;
      LinearLayout vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      id = R.id.watermarkOverlayView;
      WatermarkOverlayView watermarkOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkOverlayView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again and also passed as
      // drawerLayout, so the rootView and drawerLayout fields point at one object.
      return new CameraWatermarkActivityBinding((DrawerLayout) rootView, btnSwitchCamera,
          btnSwitchWatermark, btnTakePhoto, btnZoom1x, btnZoom2x, drawerLayout, drawerMenu,
          binding_drawerMenuLayout, functionBar, ivClose, ivCloseContainer, ivFlash,
          llFlashOptions, previewContainer, textureView, tvFlashAlwaysOn, tvFlashAuto, tvFlashOff,
          tvFlashOn, vBack, vFlash, vLeft, vMenu, watermarkOverlayView);
    }
    // Turns the failing numeric id into its full resource name, for example
    // com.daltato.gongyou:id/btnTakePhoto when the take-photo button is absent, so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers either get a complete binding or an exception;
    // it is unchecked, so nothing forces callers to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
