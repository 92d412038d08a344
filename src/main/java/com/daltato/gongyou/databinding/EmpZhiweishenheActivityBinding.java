/*
 * Binds a LinearLayout root holding six TextViews, looked up in the order btnClose, btnToVip,
 * zhiweiBoss, zhiweiFujin, zhiweiName and zhiweiNameShort. The first null result sends control to
 * one error path, which turns the current id into its resource name and throws a
 * NullPointerException. When all six are found, the root is cast and an instance is returned.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpZhiweishenheActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnToVip;

  @NonNull
  public final TextView zhiweiBoss;

  @NonNull
  public final TextView zhiweiFujin;

  @NonNull
  public final TextView zhiweiName;

  @NonNull
  public final TextView zhiweiNameShort;

  /**
   * Does no lookups, and its parameters follow field order. All six views are TextViews, so the
   * compiler cannot catch a swapped pair.
   */
  public EmpZhiweishenheActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnToVip, @NonNull TextView zhiweiBoss,
      @NonNull TextView zhiweiFujin, @NonNull TextView zhiweiName,
      @NonNull TextView zhiweiNameShort) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnToVip = btnToVip;
    this.zhiweiBoss = zhiweiBoss;
    this.zhiweiFujin = zhiweiFujin;
    this.zhiweiName = zhiweiName;
    this.zhiweiNameShort = zhiweiNameShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpZhiweishenheActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so the first missing view can be reported.
    int id;
    // Six lookups share one error exit. For example, with btnToVip absent the message names it,
    // and the four views after it are never searched.
    missingId: {
      id = R.id.btnClose;
      // btnClose is typed TextView, so the layout may use a TextView or any subclass such as
      // Button for this id, while any other view type throws ClassCastException.
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnToVip;
      TextView btnToVip = ViewBindings.findChildViewById(rootView, id);
      if (btnToVip == null) {
        break missingId;
      }

      id = R.id.zhiweiBoss;
      TextView zhiweiBoss = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiBoss == null) {
        break missingId;
      }

      id = R.id.zhiweiFujin;
      TextView zhiweiFujin = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiFujin == null) {
        break missingId;
      }

      id = R.id.zhiweiName;
      TextView zhiweiName = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiName == null) {
        break missingId;
      }

      id = R.id.zhiweiNameShort;
      TextView zhiweiNameShort = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiNameShort == null) {
        break missingId;
      }

      return new EmpZhiweishenheActivityBinding((LinearLayout) rootView, btnClose, btnToVip,
          zhiweiBoss, zhiweiFujin, zhiweiName, zhiweiNameShort);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the id
    // unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
