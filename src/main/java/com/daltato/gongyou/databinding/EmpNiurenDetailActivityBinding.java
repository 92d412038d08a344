/*
 * Holds the seven views of the profile detail screen, found once so callers use fields instead of
 * repeated lookups. inflate builds the layout and passes it to bind. bind checks every id in a
 * fixed order and fails on the first one missing.
 */
package com.daltato.gongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daltato.gongyou.R;

/**
 * Binds layout emp_niuren_detail_activity (a LinearLayout root); the field types must match the views in the layout.
 */
public final class EmpNiurenDetailActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final TextView jobSeekStatusView;

  @NonNull
  public final TextView personalAdvantages;

  @NonNull
  public final LinearLayout expectContainer;

  /**
   * Private, so instances come only from inflate or bind, which have checked every view.
   */
  private EmpNiurenDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView userName, @NonNull TextView ageView, @NonNull TextView cityView, @NonNull TextView jobSeekStatusView, @NonNull TextView personalAdvantages, @NonNull LinearLayout expectContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.userName = userName;
    this.ageView = ageView;
    this.cityView = cityView;
    this.jobSeekStatusView = jobSeekStatusView;
    this.personalAdvantages = personalAdvantages;
    this.expectContainer = expectContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpNiurenDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmpNiurenDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching, then added by hand. This keeps the
    // parent's layout params but still returns the root rather than the parent. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.emp_niuren_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmpNiurenDetailActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the thrown message names the one that failed.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches below rootView, not rootView itself.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.ageView;
      TextView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.cityView;
      TextView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.jobSeekStatusView;
      TextView jobSeekStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekStatusView == null) {
        break missingId;
      }

      id = R.id.personalAdvantages;
      TextView personalAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (personalAdvantages == null) {
        break missingId;
      }

      id = R.id.expectContainer;
      LinearLayout expectContainer = ViewBindings.findChildViewById(rootView, id);
      if (expectContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new EmpNiurenDetailActivityBinding((LinearLayout) rootView, avatar, userName, ageView, cityView, jobSeekStatusView, personalAdvantages, expectContainer);
    }
    // getResourceName turns the failed id into its full resource name for the message; a missing
    // userName, for example, reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
