/*
 * Wraps one inflated layout with a LinearLayout root and exposes fourteen TextViews from it as
 * final fields. bind resolves them by resource id in a fixed order under the given root. It either
 * passes all of them to the constructor or stops at the first missing one and throws. The seven
 * bossAdd3 ids and btnDelete, btnFinish and tvRule are the same R.id constants used by
 * EmpAddRoleBoss3Binding. Each lookup is scoped to the root passed in, so the two classes do not
 * see each other's views.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpAddRoleBossBaiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bossAdd3Guan;

  @NonNull
  public final TextView bossAdd3GuanTitle;

  @NonNull
  public final TextView bossAdd3Title;

  @NonNull
  public final TextView bossAdd3Xin;

  @NonNull
  public final TextView bossAdd3XinTitle;

  @NonNull
  public final TextView bossAdd3Zhi;

  @NonNull
  public final TextView bossAdd3ZhiTitle;

  /**
   * bossAddBaiJy through bossAddBaiXueTitle are the four views this class holds beyond the ten
   * shared id names.
   */
  @NonNull
  public final TextView bossAddBaiJy;

  @NonNull
  public final TextView bossAddBaiJyTitle;

  @NonNull
  public final TextView bossAddBaiXue;

  @NonNull
  public final TextView bossAddBaiXueTitle;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView tvRule;

  /**
   * Takes the fifteen views by position. All but the root are TextViews, so swapping two arguments
   * still compiles and misassigns fields; keep the order matching the field list.
   */
  public EmpAddRoleBossBaiBinding(@NonNull LinearLayout rootView, @NonNull TextView bossAdd3Guan,
      @NonNull TextView bossAdd3GuanTitle, @NonNull TextView bossAdd3Title,
      @NonNull TextView bossAdd3Xin, @NonNull TextView bossAdd3XinTitle,
      @NonNull TextView bossAdd3Zhi, @NonNull TextView bossAdd3ZhiTitle,
      @NonNull TextView bossAddBaiJy, @NonNull TextView bossAddBaiJyTitle,
      @NonNull TextView bossAddBaiXue, @NonNull TextView bossAddBaiXueTitle,
      @NonNull TextView btnDelete, @NonNull TextView btnFinish, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.bossAdd3Guan = bossAdd3Guan;
    this.bossAdd3GuanTitle = bossAdd3GuanTitle;
    this.bossAdd3Title = bossAdd3Title;
    this.bossAdd3Xin = bossAdd3Xin;
    this.bossAdd3XinTitle = bossAdd3XinTitle;
    this.bossAdd3Zhi = bossAdd3Zhi;
    this.bossAdd3ZhiTitle = bossAdd3ZhiTitle;
    this.bossAddBaiJy = bossAddBaiJy;
    this.bossAddBaiJyTitle = bossAddBaiJyTitle;
    this.bossAddBaiXue = bossAddBaiXue;
    this.bossAddBaiXueTitle = bossAddBaiXueTitle;
    this.btnDelete = btnDelete;
    this.btnFinish = btnFinish;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpAddRoleBossBaiBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in field order. The first one that returns null breaks here with id
    // still set to that view's id, and the rest are skipped.
    missingId: {
      id = R.id.bossAdd3Guan;
      TextView bossAdd3Guan = ViewBindings.findChildViewById(rootView, id);
      if (bossAdd3Guan == null) {
        break missingId;
      }

      id = R.id.bossAdd3GuanTitle;
      TextView bossAdd3GuanTitle = ViewBindings.findChildViewById(rootView, id);
      if (bossAdd3GuanTitle == null) {
        break missingId;
      }

      id = R.id.bossAdd3Title;
      TextView bossAdd3Title = ViewBindings.findChildViewById(rootView, id);
      if (bossAdd3Title == null) {
        break missingId;
      }

      id = R.id.bossAdd3Xin;
      TextView bossAdd3Xin = ViewBindings.findChildViewById(rootView, id);
      if (bossAdd3Xin == null) {
        break missingId;
      }

      id = R.id.bossAdd3XinTitle;
      TextView bossAdd3XinTitle = ViewBindings.findChildViewById(rootView, id);
      if (bossAdd3XinTitle == null) {
        break missingId;
      }

      id = R.id.bossAdd3Zhi;
      TextView bossAdd3Zhi = ViewBindings.findChildViewById(rootView, id);
      if (bossAdd3Zhi == null) {
        break missingId;
      }

      id = R.id.bossAdd3ZhiTitle;
      TextView bossAdd3ZhiTitle = ViewBindings.findChildViewById(rootView, id);
      if (bossAdd3ZhiTitle == null) {
        break missingId;
      }

      // The four lookups from here on are the ones EmpAddRoleBoss3Binding lacks. A layout that has
      // only the shared ten views fails at this step, with bossAddBaiJy in the message.
      id = R.id.bossAddBaiJy;
      TextView bossAddBaiJy = ViewBindings.findChildViewById(rootView, id);
      if (bossAddBaiJy == null) {
        break missingId;
      }

      id = R.id.bossAddBaiJyTitle;
      TextView bossAddBaiJyTitle = ViewBindings.findChildViewById(rootView, id);
      if (bossAddBaiJyTitle == null) {
        break missingId;
      }

      id = R.id.bossAddBaiXue;
      TextView bossAddBaiXue = ViewBindings.findChildViewById(rootView, id);
      if (bossAddBaiXue == null) {
        break missingId;
      }

      id = R.id.bossAddBaiXueTitle;
      TextView bossAddBaiXueTitle = ViewBindings.findChildViewById(rootView, id);
      if (bossAddBaiXueTitle == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      return new EmpAddRoleBossBaiBinding((LinearLayout) rootView, bossAdd3Guan, bossAdd3GuanTitle,
          bossAdd3Title, bossAdd3Xin, bossAdd3XinTitle, bossAdd3Zhi, bossAdd3ZhiTitle,
          bossAddBaiJy, bossAddBaiJyTitle, bossAddBaiXue, bossAddBaiXueTitle, btnDelete, btnFinish,
          tvRule);
    }
    // Turns the failing numeric id into its resource name for the message, for example
    // package:id/bossAddBaiXue when only that view is absent. getResourceName is called only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
