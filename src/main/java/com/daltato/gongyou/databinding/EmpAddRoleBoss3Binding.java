/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes ten TextViews from it as
 * final fields. The static bind method is the entry point. It resolves each view by resource id
 * under the given root, in a fixed order, and passes all of them to the constructor. It throws as
 * soon as one id is not found. Once built, the object only holds references, and getRoot hands
 * back the root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpAddRoleBoss3Binding implements ViewBinding {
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

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView tvRule;

  public EmpAddRoleBoss3Binding(@NonNull LinearLayout rootView, @NonNull TextView bossAdd3Guan,
      @NonNull TextView bossAdd3GuanTitle, @NonNull TextView bossAdd3Title,
      @NonNull TextView bossAdd3Xin, @NonNull TextView bossAdd3XinTitle,
      @NonNull TextView bossAdd3Zhi, @NonNull TextView bossAdd3ZhiTitle,
      @NonNull TextView btnDelete, @NonNull TextView btnFinish, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.bossAdd3Guan = bossAdd3Guan;
    this.bossAdd3GuanTitle = bossAdd3GuanTitle;
    this.bossAdd3Title = bossAdd3Title;
    this.bossAdd3Xin = bossAdd3Xin;
    this.bossAdd3XinTitle = bossAdd3XinTitle;
    this.bossAdd3Zhi = bossAdd3Zhi;
    this.bossAdd3ZhiTitle = bossAdd3ZhiTitle;
    this.btnDelete = btnDelete;
    this.btnFinish = btnFinish;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException rather than returning null, so a returned binding always has
   * every field set. The cast of rootView to LinearLayout throws ClassCastException if the root is
   * any other view type.
   */
  @NonNull
  public static EmpAddRoleBoss3Binding bind(@NonNull View rootView) {
    // Holds the most recent id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block; reaching its end means all ten views
    // were found and the method returns.
    missingId: {
      id = R.id.bossAdd3Guan;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when no match exists.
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

      return new EmpAddRoleBoss3Binding((LinearLayout) rootView, bossAdd3Guan, bossAdd3GuanTitle,
          bossAdd3Title, bossAdd3Xin, bossAdd3XinTitle, bossAdd3Zhi, bossAdd3ZhiTitle, btnDelete,
          btnFinish, tvRule);
    }
    // Reached only through a break. Example: if bossAdd3Guan is found but bossAdd3GuanTitle is
    // not, id still equals R.id.bossAdd3GuanTitle, and the message ends with its full resource
    // name, such as package:id/bossAdd3GuanTitle. The local name missingId does not clash with the
    // label, because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
