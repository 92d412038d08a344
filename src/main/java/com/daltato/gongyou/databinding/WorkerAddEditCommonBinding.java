/*
 * Holds the views of a sub-layout under a LinearLayout root: two matching groups, back and front,
 * each a RelativeLayout, two ImageViews (...Iv and ...Delete) and a TextView, plus a LinearLayout
 * editAllRecord. WorkerAddActivityBinding and WorkerEditActivityBinding each bind it from the view
 * under R.id.includedLayout, so both share these fields. bind checks the ids in order and throws
 * on the first one missing.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class WorkerAddEditCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout editAllRecord;

  @NonNull
  public final ImageView idCardBackDelete;

  @NonNull
  public final ImageView idCardBackIv;

  /**
   * Each layout field is found by id like the other fields. bind does not check that the matching
   * image and text views are inside it.
   */
  @NonNull
  public final RelativeLayout idCardBackLayout;

  @NonNull
  public final TextView idCardBackTv;

  @NonNull
  public final ImageView idCardFrontDelete;

  @NonNull
  public final ImageView idCardFrontIv;

  @NonNull
  public final RelativeLayout idCardFrontLayout;

  @NonNull
  public final TextView idCardFrontTv;

  public WorkerAddEditCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editAllRecord, @NonNull ImageView idCardBackDelete,
      @NonNull ImageView idCardBackIv, @NonNull RelativeLayout idCardBackLayout,
      @NonNull TextView idCardBackTv, @NonNull ImageView idCardFrontDelete,
      @NonNull ImageView idCardFrontIv, @NonNull RelativeLayout idCardFrontLayout,
      @NonNull TextView idCardFrontTv) {
    this.rootView = rootView;
    this.editAllRecord = editAllRecord;
    this.idCardBackDelete = idCardBackDelete;
    this.idCardBackIv = idCardBackIv;
    this.idCardBackLayout = idCardBackLayout;
    this.idCardBackTv = idCardBackTv;
    this.idCardFrontDelete = idCardFrontDelete;
    this.idCardFrontIv = idCardFrontIv;
    this.idCardFrontLayout = idCardFrontLayout;
    this.idCardFrontTv = idCardFrontTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView here is the included view passed in by the outer bindings, so an exception thrown
   * here comes out of their bind calls.
   */
  @NonNull
  public static WorkerAddEditCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editAllRecord;
      LinearLayout editAllRecord = ViewBindings.findChildViewById(rootView, id);
      if (editAllRecord == null) {
        break missingId;
      }

      id = R.id.idCardBackDelete;
      ImageView idCardBackDelete = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackDelete == null) {
        break missingId;
      }

      id = R.id.idCardBackIv;
      ImageView idCardBackIv = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackIv == null) {
        break missingId;
      }

      id = R.id.idCardBackLayout;
      RelativeLayout idCardBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackLayout == null) {
        break missingId;
      }

      id = R.id.idCardBackTv;
      TextView idCardBackTv = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackTv == null) {
        break missingId;
      }

      id = R.id.idCardFrontDelete;
      ImageView idCardFrontDelete = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontDelete == null) {
        break missingId;
      }

      id = R.id.idCardFrontIv;
      ImageView idCardFrontIv = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontIv == null) {
        break missingId;
      }

      id = R.id.idCardFrontLayout;
      RelativeLayout idCardFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontLayout == null) {
        break missingId;
      }

      id = R.id.idCardFrontTv;
      TextView idCardFrontTv = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontTv == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. An included root that is not a
      // LinearLayout throws ClassCastException here.
      return new WorkerAddEditCommonBinding((LinearLayout) rootView, editAllRecord, idCardBackDelete,
          idCardBackIv, idCardBackLayout, idCardBackTv, idCardFrontDelete, idCardFrontIv,
          idCardFrontLayout, idCardFrontTv);
    }
    // The name comes from the included view's resources. For example, an absent idCardFrontTv
    // gives a message ending in :id/idCardFrontTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
