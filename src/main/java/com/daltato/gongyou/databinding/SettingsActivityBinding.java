/*
 * Binds a settings screen whose root LinearLayout contains three LinearLayout rows and three
 * TextViews, all of them required. bind resolves them by id in declaration order and returns the
 * binding only when all six exist; otherwise it throws with the first missing id's name. getRoot
 * hands back that root LinearLayout.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, so a view of any TextView subclass with this id is accepted, while other
   * view types make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final LinearLayout cacheLayout;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final TextView settingCache;

  @NonNull
  public final TextView settingVersion;

  public SettingsActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogout,
      @NonNull LinearLayout cacheLayout, @NonNull LinearLayout notificationLayout,
      @NonNull LinearLayout permissionLayout, @NonNull TextView settingCache,
      @NonNull TextView settingVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cacheLayout = cacheLayout;
    this.notificationLayout = notificationLayout;
    this.permissionLayout = permissionLayout;
    this.settingCache = settingCache;
    this.settingVersion = settingVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches btnLogout, cacheLayout, notificationLayout, permissionLayout, settingCache and
   * settingVersion in that order; the first missing one breaks out of the block and is named, and
   * the rest are not searched.
   */
  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that it names the failing view after a break.
    int id;
    missingId: {
      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cacheLayout;
      LinearLayout cacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (cacheLayout == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.settingCache;
      TextView settingCache = ViewBindings.findChildViewById(rootView, id);
      if (settingCache == null) {
        break missingId;
      }

      id = R.id.settingVersion;
      TextView settingVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingVersion == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point; the root must be a LinearLayout or the cast
      // throws.
      return new SettingsActivityBinding((LinearLayout) rootView, btnLogout, cacheLayout,
          notificationLayout, permissionLayout, settingCache, settingVersion);
    }
    // Turns the integer id into a name such as package:id/settingCache for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
