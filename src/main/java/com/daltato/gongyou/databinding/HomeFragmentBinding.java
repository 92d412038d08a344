/*
 * Holds typed references to the views of a layout whose root is a LinearLayout, so callers can
 * reach them without repeated lookups. The static bind method searches below the given view for
 * each required ID in a fixed order. It wraps the nested top section in its own
 * JzHomeTopViewBinding, then passes everything to the constructor. If any lookup returns null,
 * control leaves the labeled block and a NullPointerException naming the missing resource is
 * thrown, so bind returns a binding only when every lookup succeeded. getRoot returns the same
 * view that was passed to bind.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; every other view field was found somewhere below
   * it, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnChangeGong;

  @NonNull
  public final LinearLayout homeGongdiBtn;

  @NonNull
  public final LinearLayout homeGongziBtn;

  @NonNull
  public final LinearLayout homeJigongBtn;

  @NonNull
  public final TextView homeJigongBtnTv;

  @NonNull
  public final LinearLayout homeJizhangBtn;

  @NonNull
  public final LinearLayout homePersonBeizhu;

  @NonNull
  public final LinearLayout homePersonBeizhuNo;

  @NonNull
  public final LinearLayout homePersonBuji;

  @NonNull
  public final LinearLayout homeTakeMoney;

  /**
   * Not a view but a nested binding, built by JzHomeTopViewBinding.bind from the child with ID
   * homeTopLayout. Its views are reached as homeTopLayout.jzNumber1 and so on, and the underlying
   * view is homeTopLayout.getRoot().
   */
  @NonNull
  public final JzHomeTopViewBinding homeTopLayout;

  @NonNull
  public final LinearLayout homeWorkerBtn;

  @NonNull
  public final LinearLayout homeXzbbBtn;

  @NonNull
  public final LinearLayout homeYuediBtn;

  @NonNull
  public final LinearLayout homeZgzBtn;

  @NonNull
  public final TextView jgHomeGongdi;

  @NonNull
  public final ImageView takeMoneyGif;

  @NonNull
  public final Button testBtn7;

  @NonNull
  public final Button testBtn8;

  @NonNull
  public final Button testBtn9;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only stores each argument and checks nothing, so calling it directly skips the null checks
   * that bind performs.
   */
  public HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChangeGong,
      @NonNull LinearLayout homeGongdiBtn, @NonNull LinearLayout homeGongziBtn,
      @NonNull LinearLayout homeJigongBtn, @NonNull TextView homeJigongBtnTv,
      @NonNull LinearLayout homeJizhangBtn, @NonNull LinearLayout homePersonBeizhu,
      @NonNull LinearLayout homePersonBeizhuNo, @NonNull LinearLayout homePersonBuji,
      @NonNull LinearLayout homeTakeMoney, @NonNull JzHomeTopViewBinding homeTopLayout,
      @NonNull LinearLayout homeWorkerBtn, @NonNull LinearLayout homeXzbbBtn,
      @NonNull LinearLayout homeYuediBtn, @NonNull LinearLayout homeZgzBtn,
      @NonNull TextView jgHomeGongdi, @NonNull ImageView takeMoneyGif, @NonNull Button testBtn7,
      @NonNull Button testBtn8, @NonNull Button testBtn9, @NonNull RelativeLayout toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnChangeGong = btnChangeGong;
    this.homeGongdiBtn = homeGongdiBtn;
    this.homeGongziBtn = homeGongziBtn;
    this.homeJigongBtn = homeJigongBtn;
    this.homeJigongBtnTv = homeJigongBtnTv;
    this.homeJizhangBtn = homeJizhangBtn;
    this.homePersonBeizhu = homePersonBeizhu;
    this.homePersonBeizhuNo = homePersonBeizhuNo;
    this.homePersonBuji = homePersonBuji;
    this.homeTakeMoney = homeTakeMoney;
    this.homeTopLayout = homeTopLayout;
    this.homeWorkerBtn = homeWorkerBtn;
    this.homeXzbbBtn = homeXzbbBtn;
    this.homeYuediBtn = homeYuediBtn;
    this.homeZgzBtn = homeZgzBtn;
    this.jgHomeGongdi = jgHomeGongdi;
    this.takeMoneyGif = takeMoneyGif;
    this.testBtn7 = testBtn7;
    this.testBtn8 = testBtn8;
    this.testBtn9 = testBtn9;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message then names.
    int id;
    // Each step sets id before its lookup. A null result breaks out of this block, which skips the
    // remaining lookups and the constructor call.
    missingId: {
      id = R.id.btnChangeGong;
      // findChildViewById returns null when nothing below view has this ID. Assigning to a
      // TextView is a generic cast, so a view of another type under this ID fails here with
      // ClassCastException instead of the NullPointerException below.
      TextView btnChangeGong = ViewBindings.findChildViewById(view, id);
      if (btnChangeGong == null) {
        break missingId;
      }

      id = R.id.homeGongdiBtn;
      LinearLayout homeGongdiBtn = ViewBindings.findChildViewById(view, id);
      if (homeGongdiBtn == null) {
        break missingId;
      }

      id = R.id.homeGongziBtn;
      LinearLayout homeGongziBtn = ViewBindings.findChildViewById(view, id);
      if (homeGongziBtn == null) {
        break missingId;
      }

      id = R.id.homeJigongBtn;
      LinearLayout homeJigongBtn = ViewBindings.findChildViewById(view, id);
      if (homeJigongBtn == null) {
        break missingId;
      }

      id = R.id.homeJigongBtnTv;
      TextView homeJigongBtnTv = ViewBindings.findChildViewById(view, id);
      if (homeJigongBtnTv == null) {
        break missingId;
      }

      id = R.id.homeJizhangBtn;
      LinearLayout homeJizhangBtn = ViewBindings.findChildViewById(view, id);
      if (homeJizhangBtn == null) {
        break missingId;
      }

      id = R.id.homePersonBeizhu;
      LinearLayout homePersonBeizhu = ViewBindings.findChildViewById(view, id);
      if (homePersonBeizhu == null) {
        break missingId;
      }

      id = R.id.homePersonBeizhuNo;
      LinearLayout homePersonBeizhuNo = ViewBindings.findChildViewById(view, id);
      if (homePersonBeizhuNo == null) {
        break missingId;
      }

      id = R.id.homePersonBuji;
      LinearLayout homePersonBuji = ViewBindings.findChildViewById(view, id);
      if (homePersonBuji == null) {
        break missingId;
      }

      id = R.id.homeTakeMoney;
      LinearLayout homeTakeMoney = ViewBindings.findChildViewById(view, id);
      if (homeTakeMoney == null) {
        break missingId;
      }

      // The included section is fetched as a plain View, because what is needed is its binding
      // rather than a specific widget type.
      id = R.id.homeTopLayout;
      View homeTopLayout = ViewBindings.findChildViewById(view, id);
      if (homeTopLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups. If one of them fails, it throws its own
      // NullPointerException from inside this call rather than breaking out of this block.
      JzHomeTopViewBinding binding_homeTopLayout = JzHomeTopViewBinding.bind(homeTopLayout);

      id = R.id.homeWorkerBtn;
      LinearLayout homeWorkerBtn = ViewBindings.findChildViewById(view, id);
      if (homeWorkerBtn == null) {
        break missingId;
      }

      id = R.id.homeXzbbBtn;
      LinearLayout homeXzbbBtn = ViewBindings.findChildViewById(view, id);
      if (homeXzbbBtn == null) {
        break missingId;
      }

      id = R.id.homeYuediBtn;
      LinearLayout homeYuediBtn = ViewBindings.findChildViewById(view, id);
      if (homeYuediBtn == null) {
        break missingId;
      }

      id = R.id.homeZgzBtn;
      LinearLayout homeZgzBtn = ViewBindings.findChildViewById(view, id);
      if (homeZgzBtn == null) {
        break missingId;
      }

      id = R.id.jgHomeGongdi;
      TextView jgHomeGongdi = ViewBindings.findChildViewById(view, id);
      if (jgHomeGongdi == null) {
        break missingId;
      }

      id = R.id.takeMoneyGif;
      ImageView takeMoneyGif = ViewBindings.findChildViewById(view, id);
      if (takeMoneyGif == null) {
        break missingId;
      }

      // Resource names with underscores, such as test_btn7, are read into camel-case locals such
      // as testBtn7. Searching for the field name will not find the layout ID.
      id = R.id.test_btn7;
      Button testBtn7 = ViewBindings.findChildViewById(view, id);
      if (testBtn7 == null) {
        break missingId;
      }

      id = R.id.test_btn8;
      Button testBtn8 = ViewBindings.findChildViewById(view, id);
      if (testBtn8 == null) {
        break missingId;
      }

      id = R.id.test_btn9;
      Button testBtn9 = ViewBindings.findChildViewById(view, id);
      if (testBtn9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(view, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root fails here
      // with ClassCastException, after all lookups have succeeded. Arguments must follow the
      // constructor's parameter order exactly, because many neighbouring parameters share a type
      // and a swap would still compile.
      return new HomeFragmentBinding((LinearLayout) view, btnChangeGong, homeGongdiBtn,
          homeGongziBtn, homeJigongBtn, homeJigongBtnTv, homeJizhangBtn, homePersonBeizhu,
          homePersonBeizhuNo, homePersonBuji, homeTakeMoney, binding_homeTopLayout, homeWorkerBtn,
          homeXzbbBtn, homeYuediBtn, homeZgzBtn, jgHomeGongdi, takeMoneyGif, testBtn7, testBtn8,
          testBtn9, toolbar, toolbarTitle);
    }
    // getResourceName turns the failing numeric ID into its full package:type/entry name for the
    // message. The failure surfaces as a NullPointerException, so a caller wanting to handle a
    // layout mismatch must catch that type.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
