/*
 * Wraps one inflated layout with a LinearLayout root and exposes eight child views: four TextViews
 * and four LinearLayouts. bind looks each one up by resource id beneath the root, in field order,
 * and passes them to the constructor once all are found. Otherwise it throws with the resource
 * name of the first missing id. getRoot returns the same root that bind cast.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpBossStatActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chatNum;

  /**
   * choose1, choose1Jiao, choose7 and choose7Jiao are typed as LinearLayout. Each of these ids
   * must belong to a LinearLayout or a subclass in the layout, or its lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout choose1;

  @NonNull
  public final LinearLayout choose1Jiao;

  @NonNull
  public final LinearLayout choose7;

  @NonNull
  public final LinearLayout choose7Jiao;

  @NonNull
  public final TextView lookNum;

  @NonNull
  public final TextView statTitle;

  @NonNull
  public final TextView statZhiwei;

  public EmpBossStatActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView chatNum,
      @NonNull LinearLayout choose1, @NonNull LinearLayout choose1Jiao,
      @NonNull LinearLayout choose7, @NonNull LinearLayout choose7Jiao,
      @NonNull TextView lookNum, @NonNull TextView statTitle, @NonNull TextView statZhiwei) {
    this.rootView = rootView;
    this.chatNum = chatNum;
    this.choose1 = choose1;
    this.choose1Jiao = choose1Jiao;
    this.choose7 = choose7;
    this.choose7Jiao = choose7Jiao;
    this.lookNum = lookNum;
    this.statTitle = statTitle;
    this.statZhiwei = statZhiwei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpBossStatActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatNum;
      TextView chatNum = ViewBindings.findChildViewById(rootView, id);
      if (chatNum == null) {
        break missingId;
      }

      id = R.id.choose1;
      // The generic lookup infers LinearLayout from the target variable, so the type check happens
      // at this assignment, not inside the null test.
      LinearLayout choose1 = ViewBindings.findChildViewById(rootView, id);
      if (choose1 == null) {
        break missingId;
      }

      id = R.id.choose1Jiao;
      LinearLayout choose1Jiao = ViewBindings.findChildViewById(rootView, id);
      if (choose1Jiao == null) {
        break missingId;
      }

      id = R.id.choose7;
      LinearLayout choose7 = ViewBindings.findChildViewById(rootView, id);
      if (choose7 == null) {
        break missingId;
      }

      id = R.id.choose7Jiao;
      LinearLayout choose7Jiao = ViewBindings.findChildViewById(rootView, id);
      if (choose7Jiao == null) {
        break missingId;
      }

      id = R.id.lookNum;
      TextView lookNum = ViewBindings.findChildViewById(rootView, id);
      if (lookNum == null) {
        break missingId;
      }

      id = R.id.statTitle;
      TextView statTitle = ViewBindings.findChildViewById(rootView, id);
      if (statTitle == null) {
        break missingId;
      }

      id = R.id.statZhiwei;
      TextView statZhiwei = ViewBindings.findChildViewById(rootView, id);
      if (statZhiwei == null) {
        break missingId;
      }

      return new EmpBossStatActivityBinding((LinearLayout) rootView, chatNum, choose1, choose1Jiao,
          choose7, choose7Jiao, lookNum, statTitle, statZhiwei);
    }
    // Example: if chatNum and choose1 exist but choose1Jiao does not, the break leaves id equal to
    // R.id.choose1Jiao, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
