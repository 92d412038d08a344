/*
 * Maps a view tree whose root is a NestedScrollView onto typed public final fields, one for each
 * child id the layout must contain. The static bind method is the entry point. It looks up each id
 * under the given root in a fixed order. At the first id it cannot find, it leaves a labeled block
 * and throws, so a binding that bind returns always has all fifty child fields non-null. The
 * constructor only stores its arguments, and getRoot hands back the same root that bind cast and
 * passed in.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Instances
 * cannot change once built, because every field is public final.
 */
public final class MyFragmentBinding implements ViewBinding {
  /**
   * The scrolling root of the layout. getRoot returns this same instance.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * First id that bind checks. If it is absent, the error message names this id even when later
   * ids are missing too.
   */
  @NonNull
  public final TextView bossZhiweiNum;

  @NonNull
  public final LinearLayout buyRecordBottom;

  @NonNull
  public final LinearLayout buyRecordBottom2;

  @NonNull
  public final LinearLayout commonFunLayout1;

  @NonNull
  public final LinearLayout commonFunLayout2;

  @NonNull
  public final LinearLayout daojuLayout;

  @NonNull
  public final LinearLayout daojuLayout2;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout jianliLayout;

  @NonNull
  public final LinearLayout jizhaoBtn;

  @NonNull
  public final TextView jobSeekStatusTv;

  @NonNull
  public final LinearLayout kefuBottom;

  @NonNull
  public final LinearLayout kefuBottom2;

  @NonNull
  public final ImageView myChangeRole;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myRole;

  @NonNull
  public final ImageView mySetiing1;

  @NonNull
  public final TextView myUserId;

  @NonNull
  public final LinearLayout noRoleGongzuo;

  @NonNull
  public final LinearLayout noRoleZhaoren;

  @NonNull
  public final LinearLayout otherFunLayout1;

  @NonNull
  public final LinearLayout otherFunLayout2;

  @NonNull
  public final LinearLayout personInfo;

  @NonNull
  public final LinearLayout personInfo2;

  @NonNull
  public final LinearLayout personalLayout;

  @NonNull
  public final LinearLayout qiehuanLayout;

  @NonNull
  public final LinearLayout qiehuanLayout2;

  @NonNull
  public final LinearLayout qiyeren2;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final LinearLayout settings2;

  @NonNull
  public final LinearLayout shiming;

  @NonNull
  public final LinearLayout shiming2;

  @NonNull
  public final LinearLayout vipLayout1;

  @NonNull
  public final LinearLayout vipLayout2;

  @NonNull
  public final LinearLayout vipLayoutNoRole;

  @NonNull
  public final TextView vipTvBoss1;

  @NonNull
  public final TextView vipTvBoss2;

  /**
   * Typed ImageView, unlike vipTvBoss1 and vipTvBoss2 above, which are TextView. Code using this
   * field gets an ImageView, not text methods.
   */
  @NonNull
  public final ImageView vipTvBossBtn;

  @NonNull
  public final TextView vipTvWorker1;

  @NonNull
  public final TextView vipTvWorker2;

  @NonNull
  public final ImageView vipTvWorkerBtn;

  @NonNull
  public final LinearLayout xieyiBottom;

  @NonNull
  public final LinearLayout xieyiBottom2;

  @NonNull
  public final LinearLayout yinsiBottom;

  @NonNull
  public final LinearLayout yinsiBottom2;

  @NonNull
  public final LinearLayout yixiangLayout;

  @NonNull
  public final LinearLayout zhaoDataLayout;

  @NonNull
  public final LinearLayout zhidingBtn;

  @NonNull
  public final LinearLayout zhiweiLayout;

  /**
   * Like every field here it is final, so the binding keeps pointing at the views of the tree it
   * was bound to. A re-inflated tree needs a new bind call.
   */
  @NonNull
  public final LinearLayout zhiweiLayoutTop;

  /**
   * Stores each argument unchanged and does no null or type checks of its own. The non-null
   * promise on these fields therefore holds only for instances built by bind, or by callers that
   * pass non-null views themselves.
   */
  public MyFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView bossZhiweiNum,
      @NonNull LinearLayout buyRecordBottom, @NonNull LinearLayout buyRecordBottom2,
      @NonNull LinearLayout commonFunLayout1, @NonNull LinearLayout commonFunLayout2,
      @NonNull LinearLayout daojuLayout, @NonNull LinearLayout daojuLayout2,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout jianliLayout,
      @NonNull LinearLayout jizhaoBtn, @NonNull TextView jobSeekStatusTv,
      @NonNull LinearLayout kefuBottom, @NonNull LinearLayout kefuBottom2,
      @NonNull ImageView myChangeRole, @NonNull TextView myName, @NonNull TextView myRole,
      @NonNull ImageView mySetiing1, @NonNull TextView myUserId,
      @NonNull LinearLayout noRoleGongzuo, @NonNull LinearLayout noRoleZhaoren,
      @NonNull LinearLayout otherFunLayout1, @NonNull LinearLayout otherFunLayout2,
      @NonNull LinearLayout personInfo, @NonNull LinearLayout personInfo2,
      @NonNull LinearLayout personalLayout, @NonNull LinearLayout qiehuanLayout,
      @NonNull LinearLayout qiehuanLayout2, @NonNull LinearLayout qiyeren2,
      @NonNull LinearLayout settings, @NonNull LinearLayout settings2,
      @NonNull LinearLayout shiming, @NonNull LinearLayout shiming2,
      @NonNull LinearLayout vipLayout1, @NonNull LinearLayout vipLayout2,
      @NonNull LinearLayout vipLayoutNoRole, @NonNull TextView vipTvBoss1,
      @NonNull TextView vipTvBoss2, @NonNull ImageView vipTvBossBtn,
      @NonNull TextView vipTvWorker1, @NonNull TextView vipTvWorker2,
      @NonNull ImageView vipTvWorkerBtn, @NonNull LinearLayout xieyiBottom,
      @NonNull LinearLayout xieyiBottom2, @NonNull LinearLayout yinsiBottom,
      @NonNull LinearLayout yinsiBottom2, @NonNull LinearLayout yixiangLayout,
      @NonNull LinearLayout zhaoDataLayout, @NonNull LinearLayout zhidingBtn,
      @NonNull LinearLayout zhiweiLayout, @NonNull LinearLayout zhiweiLayoutTop) {
    // Same-typed parameters sit next to each other, so the compiler cannot catch two LinearLayouts
    // passed in swapped positions. Any caller must keep exactly the order used in bind's return.
    this.rootView = rootView;
    this.bossZhiweiNum = bossZhiweiNum;
    this.buyRecordBottom = buyRecordBottom;
    this.buyRecordBottom2 = buyRecordBottom2;
    this.commonFunLayout1 = commonFunLayout1;
    this.commonFunLayout2 = commonFunLayout2;
    this.daojuLayout = daojuLayout;
    this.daojuLayout2 = daojuLayout2;
    this.ivAvatar = ivAvatar;
    this.jianliLayout = jianliLayout;
    this.jizhaoBtn = jizhaoBtn;
    this.jobSeekStatusTv = jobSeekStatusTv;
    this.kefuBottom = kefuBottom;
    this.kefuBottom2 = kefuBottom2;
    this.myChangeRole = myChangeRole;
    this.myName = myName;
    this.myRole = myRole;
    this.mySetiing1 = mySetiing1;
    this.myUserId = myUserId;
    this.noRoleGongzuo = noRoleGongzuo;
    this.noRoleZhaoren = noRoleZhaoren;
    this.otherFunLayout1 = otherFunLayout1;
    this.otherFunLayout2 = otherFunLayout2;
    this.personInfo = personInfo;
    this.personInfo2 = personInfo2;
    this.personalLayout = personalLayout;
    this.qiehuanLayout = qiehuanLayout;
    this.qiehuanLayout2 = qiehuanLayout2;
    this.qiyeren2 = qiyeren2;
    this.settings = settings;
    this.settings2 = settings2;
    this.shiming = shiming;
    this.shiming2 = shiming2;
    this.vipLayout1 = vipLayout1;
    this.vipLayout2 = vipLayout2;
    this.vipLayoutNoRole = vipLayoutNoRole;
    this.vipTvBoss1 = vipTvBoss1;
    this.vipTvBoss2 = vipTvBoss2;
    this.vipTvBossBtn = vipTvBossBtn;
    this.vipTvWorker1 = vipTvWorker1;
    this.vipTvWorker2 = vipTvWorker2;
    this.vipTvWorkerBtn = vipTvWorkerBtn;
    this.xieyiBottom = xieyiBottom;
    this.xieyiBottom2 = xieyiBottom2;
    this.yinsiBottom = yinsiBottom;
    this.yinsiBottom2 = yinsiBottom2;
    this.yixiangLayout = yixiangLayout;
    this.zhaoDataLayout = zhaoDataLayout;
    this.zhidingBtn = zhidingBtn;
    this.zhiweiLayout = zhiweiLayout;
    this.zhiweiLayoutTop = zhiweiLayoutTop;
  }

  /**
   * Returns the stored root with the narrower NestedScrollView type, which Java allows as a
   * covariant override of the interface's View-returning getRoot. Callers needing NestedScrollView
   * methods can use it without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Resolves every required child under rootView and builds the binding. rootView must be the
   * NestedScrollView root of the matching layout with its children in place. Each step stores the
   * id being tried before the lookup, so when a lookup returns null the break leaves id naming
   * exactly that view. Example: if bossZhiweiNum through vipTvBoss1 are found but vipTvBoss2 is
   * not, the block exits with id = R.id.vipTvBoss2, and the thrown message ends with its resource
   * name in package:id/vipTvBoss2 form.
   */
  @NonNull
  public static MyFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and reaches the
    // error path below.
    int id;
    // Labeled block used for early exit. Its only normal way out is the return at its end, and
    // every break lands on the error code after it.
    missingId: {
      id = R.id.bossZhiweiNum;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The check below turns that null into a break, so a null never reaches a @NonNull
      // field.
      TextView bossZhiweiNum = ViewBindings.findChildViewById(rootView, id);
      if (bossZhiweiNum == null) {
        break missingId;
      }

      // Every following step repeats the same three moves: record the id, look it up, break on
      // null. Keeping the id assignment first is what makes the error message name the right view.
      id = R.id.buyRecordBottom;
      LinearLayout buyRecordBottom = ViewBindings.findChildViewById(rootView, id);
      if (buyRecordBottom == null) {
        break missingId;
      }

      id = R.id.buyRecordBottom2;
      LinearLayout buyRecordBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (buyRecordBottom2 == null) {
        break missingId;
      }

      id = R.id.commonFunLayout1;
      LinearLayout commonFunLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (commonFunLayout1 == null) {
        break missingId;
      }

      id = R.id.commonFunLayout2;
      LinearLayout commonFunLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (commonFunLayout2 == null) {
        break missingId;
      }

      id = R.id.daojuLayout;
      LinearLayout daojuLayout = ViewBindings.findChildViewById(rootView, id);
      if (daojuLayout == null) {
        break missingId;
      }

      id = R.id.daojuLayout2;
      LinearLayout daojuLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (daojuLayout2 == null) {
        break missingId;
      }

      // The found view is assigned to an ImageView variable. A view that carries this id but has
      // an incompatible class therefore throws ClassCastException here, not the missing-view
      // exception.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.jianliLayout;
      LinearLayout jianliLayout = ViewBindings.findChildViewById(rootView, id);
      if (jianliLayout == null) {
        break missingId;
      }

      id = R.id.jizhaoBtn;
      LinearLayout jizhaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (jizhaoBtn == null) {
        break missingId;
      }

      id = R.id.jobSeekStatusTv;
      TextView jobSeekStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekStatusTv == null) {
        break missingId;
      }

      id = R.id.kefuBottom;
      LinearLayout kefuBottom = ViewBindings.findChildViewById(rootView, id);
      if (kefuBottom == null) {
        break missingId;
      }

      id = R.id.kefuBottom2;
      LinearLayout kefuBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (kefuBottom2 == null) {
        break missingId;
      }

      id = R.id.myChangeRole;
      ImageView myChangeRole = ViewBindings.findChildViewById(rootView, id);
      if (myChangeRole == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.myRole;
      TextView myRole = ViewBindings.findChildViewById(rootView, id);
      if (myRole == null) {
        break missingId;
      }

      id = R.id.mySetiing1;
      ImageView mySetiing1 = ViewBindings.findChildViewById(rootView, id);
      if (mySetiing1 == null) {
        break missingId;
      }

      id = R.id.myUserId;
      TextView myUserId = ViewBindings.findChildViewById(rootView, id);
      if (myUserId == null) {
        break missingId;
      }

      id = R.id.noRoleGongzuo;
      LinearLayout noRoleGongzuo = ViewBindings.findChildViewById(rootView, id);
      if (noRoleGongzuo == null) {
        break missingId;
      }

      id = R.id.noRoleZhaoren;
      LinearLayout noRoleZhaoren = ViewBindings.findChildViewById(rootView, id);
      if (noRoleZhaoren == null) {
        break missingId;
      }

      id = R.id.otherFunLayout1;
      LinearLayout otherFunLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (otherFunLayout1 == null) {
        break missingId;
      }

      id = R.id.otherFunLayout2;
      LinearLayout otherFunLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (otherFunLayout2 == null) {
        break missingId;
      }

      id = R.id.personInfo;
      LinearLayout personInfo = ViewBindings.findChildViewById(rootView, id);
      if (personInfo == null) {
        break missingId;
      }

      id = R.id.personInfo2;
      LinearLayout personInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (personInfo2 == null) {
        break missingId;
      }

      id = R.id.personalLayout;
      LinearLayout personalLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalLayout == null) {
        break missingId;
      }

      id = R.id.qiehuanLayout;
      LinearLayout qiehuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (qiehuanLayout == null) {
        break missingId;
      }

      id = R.id.qiehuanLayout2;
      LinearLayout qiehuanLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (qiehuanLayout2 == null) {
        break missingId;
      }

      id = R.id.qiyeren2;
      LinearLayout qiyeren2 = ViewBindings.findChildViewById(rootView, id);
      if (qiyeren2 == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settings2;
      LinearLayout settings2 = ViewBindings.findChildViewById(rootView, id);
      if (settings2 == null) {
        break missingId;
      }

      id = R.id.shiming;
      LinearLayout shiming = ViewBindings.findChildViewById(rootView, id);
      if (shiming == null) {
        break missingId;
      }

      id = R.id.shiming2;
      LinearLayout shiming2 = ViewBindings.findChildViewById(rootView, id);
      if (shiming2 == null) {
        break missingId;
      }

      id = R.id.vipLayout1;
      LinearLayout vipLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout1 == null) {
        break missingId;
      }

      id = R.id.vipLayout2;
      LinearLayout vipLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout2 == null) {
        break missingId;
      }

      id = R.id.vipLayoutNoRole;
      LinearLayout vipLayoutNoRole = ViewBindings.findChildViewById(rootView, id);
      if (vipLayoutNoRole == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters. Adding a view means adding a
      // field, a constructor parameter, a lookup step here and an argument at the return, all in
      // matching positions.
      id = R.id.vipTvBoss1;
      TextView vipTvBoss1 = ViewBindings.findChildViewById(rootView, id);
      if (vipTvBoss1 == null) {
        break missingId;
      }

      id = R.id.vipTvBoss2;
      TextView vipTvBoss2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTvBoss2 == null) {
        break missingId;
      }

      id = R.id.vipTvBossBtn;
      ImageView vipTvBossBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipTvBossBtn == null) {
        break missingId;
      }

      id = R.id.vipTvWorker1;
      TextView vipTvWorker1 = ViewBindings.findChildViewById(rootView, id);
      if (vipTvWorker1 == null) {
        break missingId;
      }

      id = R.id.vipTvWorker2;
      TextView vipTvWorker2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTvWorker2 == null) {
        break missingId;
      }

      id = R.id.vipTvWorkerBtn;
      ImageView vipTvWorkerBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipTvWorkerBtn == null) {
        break missingId;
      }

      id = R.id.xieyiBottom;
      LinearLayout xieyiBottom = ViewBindings.findChildViewById(rootView, id);
      if (xieyiBottom == null) {
        break missingId;
      }

      id = R.id.xieyiBottom2;
      LinearLayout xieyiBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (xieyiBottom2 == null) {
        break missingId;
      }

      id = R.id.yinsiBottom;
      LinearLayout yinsiBottom = ViewBindings.findChildViewById(rootView, id);
      if (yinsiBottom == null) {
        break missingId;
      }

      id = R.id.yinsiBottom2;
      LinearLayout yinsiBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (yinsiBottom2 == null) {
        break missingId;
      }

      id = R.id.yixiangLayout;
      LinearLayout yixiangLayout = ViewBindings.findChildViewById(rootView, id);
      if (yixiangLayout == null) {
        break missingId;
      }

      id = R.id.zhaoDataLayout;
      LinearLayout zhaoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhaoDataLayout == null) {
        break missingId;
      }

      id = R.id.zhidingBtn;
      LinearLayout zhidingBtn = ViewBindings.findChildViewById(rootView, id);
      if (zhidingBtn == null) {
        break missingId;
      }

      id = R.id.zhiweiLayout;
      LinearLayout zhiweiLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiLayout == null) {
        break missingId;
      }

      // Final lookup. Passing this check means all fifty children were found.
      id = R.id.zhiweiLayoutTop;
      LinearLayout zhiweiLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (zhiweiLayoutTop == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The cast of rootView happens here, after the
      // children, so a root of the wrong type surfaces as ClassCastException only when all ids
      // exist.
      return new MyFragmentBinding((NestedScrollView) rootView, bossZhiweiNum, buyRecordBottom,
          buyRecordBottom2, commonFunLayout1, commonFunLayout2, daojuLayout, daojuLayout2, ivAvatar,
          jianliLayout, jizhaoBtn, jobSeekStatusTv, kefuBottom, kefuBottom2, myChangeRole, myName,
          myRole, mySetiing1, myUserId, noRoleGongzuo, noRoleZhaoren, otherFunLayout1,
          otherFunLayout2, personInfo, personInfo2, personalLayout, qiehuanLayout, qiehuanLayout2,
          qiyeren2, settings, settings2, shiming, shiming2, vipLayout1, vipLayout2, vipLayoutNoRole,
          vipTvBoss1, vipTvBoss2, vipTvBossBtn, vipTvWorker1, vipTvWorker2, vipTvWorkerBtn,
          xieyiBottom, xieyiBottom2, yinsiBottom, yinsiBottom2, yixiangLayout, zhaoDataLayout,
          zhidingBtn, zhiweiLayout, zhiweiLayoutTop);
    }
    // Reached only through a break, with id holding the first id whose lookup failed.
    // getResourceName turns it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException at bind time. Callers see which required
    // view the layout lacked, instead of a later null dereference somewhere else.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
