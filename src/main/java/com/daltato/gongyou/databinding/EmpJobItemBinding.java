/*
 * Binds a row layout with a LinearLayout root. It holds seventeen children looked up by ID, plus
 * two fields, rootLayout and itemLayout, that both hold the root itself. bind performs the lookups
 * in a fixed order and leaves the missingId block at the first one that returns null, so one
 * exception names exactly one ID. A successful bind passes every view to the constructor, and the
 * fields stay fixed for the life of the binding.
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
import com.daltato.gongyou.util.NoTouchHorizontalRV;

public final class EmpJobItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout blueLayout;

  /**
   * Bound from R.id.btnGoutong.
   */
  @NonNull
  public final ImageView goutongBtn;

  /**
   * Same object as rootLayout, since bind casts the root for both; no ID lookup backs this field.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView jobArea;

  @NonNull
  public final ImageView jobCha;

  @NonNull
  public final TextView jobCompany;

  @NonNull
  public final TextView jobDistance;

  @NonNull
  public final ImageView jobHead;

  /**
   * Bound from R.id.job_item_jiaji, and jobItemZhidin below from R.id.job_item_zhidin; these two
   * IDs use underscores while the fields use camel case.
   */
  @NonNull
  public final ImageView jobItemJiaji;

  @NonNull
  public final ImageView jobItemZhidin;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final TextView jobPriceBlue;

  @NonNull
  public final TextView jobPublisher;

  @NonNull
  public final TextView jobRedTag;

  @NonNull
  public final LinearLayout jobVipLayout;

  @NonNull
  public final NoTouchHorizontalRV jobTagRecycler;

  @NonNull
  public final ImageView shimingImg;

  @NonNull
  public final TextView shimingText;

  public EmpJobItemBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout blueLayout,
      @NonNull ImageView goutongBtn, @NonNull LinearLayout itemLayout, @NonNull TextView jobArea,
      @NonNull ImageView jobCha, @NonNull TextView jobCompany, @NonNull TextView jobDistance,
      @NonNull ImageView jobHead, @NonNull ImageView jobItemJiaji,
      @NonNull ImageView jobItemZhidin, @NonNull TextView jobName,
      @NonNull TextView jobPriceBlue, @NonNull TextView jobPublisher,
      @NonNull TextView jobRedTag, @NonNull LinearLayout jobVipLayout,
      @NonNull NoTouchHorizontalRV jobTagRecycler, @NonNull ImageView shimingImg,
      @NonNull TextView shimingText) {
    this.rootLayout = rootLayout;
    this.blueLayout = blueLayout;
    this.goutongBtn = goutongBtn;
    this.itemLayout = itemLayout;
    this.jobArea = jobArea;
    this.jobCha = jobCha;
    this.jobCompany = jobCompany;
    this.jobDistance = jobDistance;
    this.jobHead = jobHead;
    this.jobItemJiaji = jobItemJiaji;
    this.jobItemZhidin = jobItemZhidin;
    this.jobName = jobName;
    this.jobPriceBlue = jobPriceBlue;
    this.jobPublisher = jobPublisher;
    this.jobRedTag = jobRedTag;
    this.jobVipLayout = jobVipLayout;
    this.jobTagRecycler = jobTagRecycler;
    this.shimingImg = shimingImg;
    this.shimingText = shimingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EmpJobItemBinding bind(@NonNull View rootView) {
    // Example: if blueLayout and btnGoutong are found but jobArea is not, id equals R.id.jobArea
    // at the break, and the thrown message ends with that resource's name in package:id/jobArea
    // form.
    int id;
    missingId: {
      id = R.id.blueLayout;
      LinearLayout blueLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueLayout == null) {
        break missingId;
      }

      id = R.id.btnGoutong;
      ImageView goutongBtn = ViewBindings.findChildViewById(rootView, id);
      if (goutongBtn == null) {
        break missingId;
      }

      // Needs no null check: it is the root cast to LinearLayout, so it can fail only with a
      // ClassCastException when the root is another type.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.jobArea;
      TextView jobArea = ViewBindings.findChildViewById(rootView, id);
      if (jobArea == null) {
        break missingId;
      }

      id = R.id.jobCha;
      ImageView jobCha = ViewBindings.findChildViewById(rootView, id);
      if (jobCha == null) {
        break missingId;
      }

      id = R.id.jobCompany;
      TextView jobCompany = ViewBindings.findChildViewById(rootView, id);
      if (jobCompany == null) {
        break missingId;
      }

      id = R.id.jobDistance;
      TextView jobDistance = ViewBindings.findChildViewById(rootView, id);
      if (jobDistance == null) {
        break missingId;
      }

      id = R.id.jobHead;
      ImageView jobHead = ViewBindings.findChildViewById(rootView, id);
      if (jobHead == null) {
        break missingId;
      }

      id = R.id.job_item_jiaji;
      ImageView jobItemJiaji = ViewBindings.findChildViewById(rootView, id);
      if (jobItemJiaji == null) {
        break missingId;
      }

      id = R.id.job_item_zhidin;
      ImageView jobItemZhidin = ViewBindings.findChildViewById(rootView, id);
      if (jobItemZhidin == null) {
        break missingId;
      }

      id = R.id.jobName;
      TextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.jobPriceBlue;
      TextView jobPriceBlue = ViewBindings.findChildViewById(rootView, id);
      if (jobPriceBlue == null) {
        break missingId;
      }

      id = R.id.jobPublisher;
      TextView jobPublisher = ViewBindings.findChildViewById(rootView, id);
      if (jobPublisher == null) {
        break missingId;
      }

      id = R.id.jobRedTag;
      TextView jobRedTag = ViewBindings.findChildViewById(rootView, id);
      if (jobRedTag == null) {
        break missingId;
      }

      id = R.id.jobVipLayout;
      LinearLayout jobVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobVipLayout == null) {
        break missingId;
      }

      id = R.id.rvJobTag;
      // The generic lookup returns whatever type the variable asks for. So the view under
      // R.id.rvJobTag must be a NoTouchHorizontalRV, or this assignment throws ClassCastException
      // instead of reaching the null check.
      NoTouchHorizontalRV jobTagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (jobTagRecycler == null) {
        break missingId;
      }

      id = R.id.shimingImg;
      ImageView shimingImg = ViewBindings.findChildViewById(rootView, id);
      if (shimingImg == null) {
        break missingId;
      }

      id = R.id.shimingText;
      TextView shimingText = ViewBindings.findChildViewById(rootView, id);
      if (shimingText == null) {
        break missingId;
      }

      // The root is cast again here, after every lookup has passed; itemLayout and this argument
      // are the same object.
      return new EmpJobItemBinding((LinearLayout) rootView, blueLayout, goutongBtn, itemLayout,
          jobArea, jobCha, jobCompany, jobDistance, jobHead, jobItemJiaji, jobItemZhidin, jobName,
          jobPriceBlue, jobPublisher, jobRedTag, jobVipLayout, jobTagRecycler, shimingImg,
          shimingText);
    }
    // Reached only by a break, since the block returns on success; getResourceName throws
    // Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
