/*
 * Caches direct references to the views of the layout bound here: a close icon, five LinearLayout
 * rows, a plain View and a city TextView. bind looks each one up under the inflated root in a
 * fixed order and builds an immutable binding from them. A missing view aborts binding with an
 * exception that names its ID. getRoot returns the root that was passed in.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class DialogGyqPublishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutFabuZhao;

  @NonNull
  public final LinearLayout layoutFindJob;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutRichang;

  @NonNull
  public final LinearLayout layoutXinxian;

  /**
   * Typed only as View, so any view class under out_view binds here; callers that need more than
   * View methods must cast it.
   */
  @NonNull
  public final View outView;

  /**
   * The same object as rootView; bind passes the cast root for both fields.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCity;

  public DialogGyqPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutFabuZhao, @NonNull LinearLayout layoutFindJob,
      @NonNull LinearLayout layoutHelp, @NonNull LinearLayout layoutRichang,
      @NonNull LinearLayout layoutXinxian, @NonNull View outView, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutFabuZhao = layoutFabuZhao;
    this.layoutFindJob = layoutFindJob;
    this.layoutHelp = layoutHelp;
    this.layoutRichang = layoutRichang;
    this.layoutXinxian = layoutXinxian;
    this.outView = outView;
    this.rootLayout = rootLayout;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGyqPublishBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw after this block, with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The five rows are checked one after another; if several are missing, only the first in
      // this order is reported.
      id = R.id.layoutFabuZhao;
      LinearLayout layoutFabuZhao = ViewBindings.findChildViewById(rootView, id);
      if (layoutFabuZhao == null) {
        break missingId;
      }

      id = R.id.layoutFindJob;
      LinearLayout layoutFindJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutFindJob == null) {
        break missingId;
      }

      id = R.id.layoutHelp;
      LinearLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layoutRichang;
      LinearLayout layoutRichang = ViewBindings.findChildViewById(rootView, id);
      if (layoutRichang == null) {
        break missingId;
      }

      id = R.id.layoutXinxian;
      LinearLayout layoutXinxian = ViewBindings.findChildViewById(rootView, id);
      if (layoutXinxian == null) {
        break missingId;
      }

      id = R.id.out_view;
      View outView = ViewBindings.findChildViewById(rootView, id);
      if (outView == null) {
        break missingId;
      }

      // The root is cast after seven lookups have succeeded, so a non-LinearLayout root fails with
      // ClassCastException only once those views exist.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned views.
      return new DialogGyqPublishBinding(rootView_, ivClose, layoutFabuZhao,
          layoutFindJob, layoutHelp, layoutRichang, layoutXinxian, outView, rootView_, tvCity);
    }
    // Resolves the failing ID to its resource name, for example one ending in id/tvCity when the
    // city label is absent, and reports it in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
