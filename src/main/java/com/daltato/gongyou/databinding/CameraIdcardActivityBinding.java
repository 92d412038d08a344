/*
 * Holds the views of a camera capture screen under a RelativeLayout root: a CameraX PreviewView,
 * an ImageView mask, a bottom LinearLayout and a capture Button. bind finds each view by id in a
 * fixed order (bottom bar, button, mask, preview) and throws a NullPointerException naming the
 * first one absent. The holder only stores references; it starts no camera and attaches nothing to
 * the preview.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class CameraIdcardActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button captureButton;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final PreviewView previewView;

  /**
   * Argument order must match the construction at the end of bind, which passes the views in the
   * same order as this signature.
   */
  public CameraIdcardActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull Button captureButton, @NonNull ImageView maskView,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.captureButton = captureButton;
    this.maskView = maskView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraIdcardActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.camera_bottom;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.capture_button;
      Button captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      // The mask is looked up as an ImageView. A different view type under id_card_mask_view
      // throws ClassCastException instead of reaching the null check.
      id = R.id.id_card_mask_view;
      ImageView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // All four children were found at this point. The root must be a RelativeLayout for this
      // cast to succeed.
      return new CameraIdcardActivityBinding((RelativeLayout) rootView, bottomBar, captureButton,
          maskView, previewView);
    }
    // id is whichever lookup failed, for example R.id.preview_view if the preview is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
