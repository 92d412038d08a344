/*
 * Binds a layout with a LinearLayout root, several image buttons, text and layout rows, a progress
 * area, two RecyclerViews, a SmartRefreshLayout, and one included layout wrapped in its own
 * EmptyViewBossHomeBinding. bind finds each child in a fixed order. For the included layout it
 * calls the nested bind at once, so that nested binding exists before the later lookups run. Any
 * ID that is not found stops the sequence and is named in the thrown NullPointerException. If all
 * views are found, they go to the constructor in one call, and the final fields are set only
 * there.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltato.gongyou.R;

public final class EmpJobFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from R.id.btnFabu. Several fields are named differently from their IDs, such as
   * jianliBtn from btnJianli, jobAddBtn from btnJobAdd and xianjinImg from imgXianjin.
   */
  @NonNull
  public final ImageView fabuBtn;

  @NonNull
  public final ImageView jianliBtn;

  @NonNull
  public final ImageView jobAddBtn;

  /**
   * A binding, not a View: it is built from the view found under R.id.emptyLayoutBoss and gives
   * access to that included layout's children.
   */
  @NonNull
  public final EmptyViewBossHomeBinding emptyLayoutBoss;

  @NonNull
  public final ImageView xianjinImg;

  @NonNull
  public final TextView jobTopCity;

  @NonNull
  public final LinearLayout jobTopCityLayout;

  @NonNull
  public final TextView jobTopEmpty;

  @NonNull
  public final LinearLayout jobTopLayout;

  @NonNull
  public final TextView jobTopTui;

  @NonNull
  public final TextView jobTopXin;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressTv;

  /**
   * Bound from R.id.rvJob; jobTopRecycler below comes from R.id.rvJobTop.
   */
  @NonNull
  public final RecyclerView jobRecycler;

  @NonNull
  public final RecyclerView jobTopRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public EmpJobFragmentBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView fabuBtn,
      @NonNull ImageView jianliBtn, @NonNull ImageView jobAddBtn,
      @NonNull EmptyViewBossHomeBinding emptyLayoutBoss, @NonNull ImageView xianjinImg,
      @NonNull TextView jobTopCity, @NonNull LinearLayout jobTopCityLayout,
      @NonNull TextView jobTopEmpty, @NonNull LinearLayout jobTopLayout,
      @NonNull TextView jobTopTui, @NonNull TextView jobTopXin,
      @NonNull LinearLayout moneyLayout, @NonNull RelativeLayout progressLayout,
      @NonNull TextView progressTv, @NonNull RecyclerView jobRecycler,
      @NonNull RecyclerView jobTopRecycler, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootLayout = rootLayout;
    this.fabuBtn = fabuBtn;
    this.jianliBtn = jianliBtn;
    this.jobAddBtn = jobAddBtn;
    this.emptyLayoutBoss = emptyLayoutBoss;
    this.xianjinImg = xianjinImg;
    this.jobTopCity = jobTopCity;
    this.jobTopCityLayout = jobTopCityLayout;
    this.jobTopEmpty = jobTopEmpty;
    this.jobTopLayout = jobTopLayout;
    this.jobTopTui = jobTopTui;
    this.jobTopXin = jobTopXin;
    this.moneyLayout = moneyLayout;
    this.progressLayout = progressLayout;
    this.progressTv = progressTv;
    this.jobRecycler = jobRecycler;
    this.jobTopRecycler = jobTopRecycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EmpJobFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on an early break, getResourceName receives the ID that
    // failed. For example, if btnJianli is absent, the message names the btnJianli resource even
    // though btnFabu was found.
    int id;
    missingId: {
      id = R.id.btnFabu;
      ImageView fabuBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabuBtn == null) {
        break missingId;
      }

      id = R.id.btnJianli;
      ImageView jianliBtn = ViewBindings.findChildViewById(rootView, id);
      if (jianliBtn == null) {
        break missingId;
      }

      id = R.id.btnJobAdd;
      ImageView jobAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (jobAddBtn == null) {
        break missingId;
      }

      id = R.id.emptyLayoutBoss;
      // Held as a plain View first because the field needs the wrapping binding rather than the
      // raw view. The null check comes before the nested bind, so a missing include is reported
      // here by its own ID.
      View emptyLayoutBoss = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutBoss == null) {
        break missingId;
      }
      // Runs before imgXianjin and the rest are looked up, so anything this call throws leaves
      // this method directly and skips both the remaining checks and the missingId message.
      EmptyViewBossHomeBinding binding_emptyLayoutBoss = EmptyViewBossHomeBinding.bind(emptyLayoutBoss);

      id = R.id.imgXianjin;
      ImageView xianjinImg = ViewBindings.findChildViewById(rootView, id);
      if (xianjinImg == null) {
        break missingId;
      }

      id = R.id.jobTopCity;
      TextView jobTopCity = ViewBindings.findChildViewById(rootView, id);
      if (jobTopCity == null) {
        break missingId;
      }

      id = R.id.jobTopCityLayout;
      LinearLayout jobTopCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobTopCityLayout == null) {
        break missingId;
      }

      id = R.id.jobTopEmpty;
      TextView jobTopEmpty = ViewBindings.findChildViewById(rootView, id);
      if (jobTopEmpty == null) {
        break missingId;
      }

      id = R.id.jobTopLayout;
      LinearLayout jobTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobTopLayout == null) {
        break missingId;
      }

      id = R.id.jobTopTui;
      TextView jobTopTui = ViewBindings.findChildViewById(rootView, id);
      if (jobTopTui == null) {
        break missingId;
      }

      id = R.id.jobTopXin;
      TextView jobTopXin = ViewBindings.findChildViewById(rootView, id);
      if (jobTopXin == null) {
        break missingId;
      }

      id = R.id.moneyLayout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.rvJob;
      RecyclerView jobRecycler = ViewBindings.findChildViewById(rootView, id);
      if (jobRecycler == null) {
        break missingId;
      }

      id = R.id.rvJobTop;
      RecyclerView jobTopRecycler = ViewBindings.findChildViewById(rootView, id);
      if (jobTopRecycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast here rather than earlier, so a root that is not a LinearLayout fails with
      // ClassCastException only after all children have been found.
      return new EmpJobFragmentBinding((LinearLayout) rootView, fabuBtn, jianliBtn, jobAddBtn,
          binding_emptyLayoutBoss, xianjinImg, jobTopCity, jobTopCityLayout, jobTopEmpty,
          jobTopLayout, jobTopTui, jobTopXin, moneyLayout, progressLayout, progressTv, jobRecycler,
          jobTopRecycler, smartRefreshLayout);
    }
    // Reached only through a break, since every successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
