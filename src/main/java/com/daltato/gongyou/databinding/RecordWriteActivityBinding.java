/*
 * Binds the views of a write screen whose root is a RelativeLayout, holding typed references to
 * its tabs, labels, input fields, step images, a scroll container and three nested layouts. bind
 * looks up each child by id in a fixed order and throws, naming the first one missing. For one
 * included layout and two key-panel views, it builds a nested binding from the found view straight
 * away, so those fields hold bindings rather than raw views. The root is stored twice, as rootView
 * and as rootLayoutCopy, and the constructor keeps whatever bind passes it.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * Fields are public and final, so callers read views directly, and the nested binding fields give
 * access to views one level further down.
 */
public final class RecordWriteActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field keeps the underscore from its id as it stands. It holds the LinearLayout found with
   * id bao_layout.
   */
  @NonNull
  public final LinearLayout bao_layout;

  @NonNull
  public final RelativeLayout baoTabBg;

  @NonNull
  public final TextView baoTabTv;

  @NonNull
  public final Button btnFinish;

  /**
   * Holds a nested binding built over the view with id includedLayout, not that view itself.
   */
  @NonNull
  public final RecordCommonViewBinding includedLayout;

  @NonNull
  public final LinearLayout jiLayout;

  @NonNull
  public final RelativeLayout jiTabBg;

  @NonNull
  public final TextView jiTabTv;

  @NonNull
  public final TextView jiaGong;

  @NonNull
  public final TextView jiaTime;

  @NonNull
  public final TextView jiaUnit;

  @NonNull
  public final TextView jiaWu;

  @NonNull
  public final TextView moneyTv;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root rather than by an id
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout rootLayoutCopy;

  @NonNull
  public final ImageView timeWriteAdd1;

  @NonNull
  public final ImageView timeWriteAdd2;

  @NonNull
  public final ImageView timeWriteArrow1;

  @NonNull
  public final ImageView timeWriteArrow2;

  @NonNull
  public final EditText timeWriteEdit1;

  @NonNull
  public final EditText timeWriteEdit2;

  /**
   * The two key-panel fields are separate bindings of the same type, each built over a different
   * view found by its own id.
   */
  @NonNull
  public final RecordNewWriteKeyBinding timeWriteKey1;

  @NonNull
  public final RecordNewWriteKeyBinding timeWriteKey2;

  @NonNull
  public final ImageView timeWriteReduce1;

  @NonNull
  public final ImageView timeWriteReduce2;

  @NonNull
  public final ScrollView writeScroll;

  /**
   * Keeps every argument as given, without checks. The nested bindings must already be built, and
   * rootLayoutCopy is expected to be the root itself, although nothing here verifies that.
   */
  public RecordWriteActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bao_layout, @NonNull RelativeLayout baoTabBg,
      @NonNull TextView baoTabTv, @NonNull Button btnFinish,
      @NonNull RecordCommonViewBinding includedLayout, @NonNull LinearLayout jiLayout,
      @NonNull RelativeLayout jiTabBg, @NonNull TextView jiTabTv, @NonNull TextView jiaGong,
      @NonNull TextView jiaTime, @NonNull TextView jiaUnit, @NonNull TextView jiaWu,
      @NonNull TextView moneyTv, @NonNull RelativeLayout rootLayoutCopy,
      @NonNull ImageView timeWriteAdd1, @NonNull ImageView timeWriteAdd2,
      @NonNull ImageView timeWriteArrow1, @NonNull ImageView timeWriteArrow2,
      @NonNull EditText timeWriteEdit1, @NonNull EditText timeWriteEdit2,
      @NonNull RecordNewWriteKeyBinding timeWriteKey1,
      @NonNull RecordNewWriteKeyBinding timeWriteKey2, @NonNull ImageView timeWriteReduce1,
      @NonNull ImageView timeWriteReduce2, @NonNull ScrollView writeScroll) {
    this.rootView = rootView;
    this.bao_layout = bao_layout;
    this.baoTabBg = baoTabBg;
    this.baoTabTv = baoTabTv;
    this.btnFinish = btnFinish;
    this.includedLayout = includedLayout;
    this.jiLayout = jiLayout;
    this.jiTabBg = jiTabBg;
    this.jiTabTv = jiTabTv;
    this.jiaGong = jiaGong;
    this.jiaTime = jiaTime;
    this.jiaUnit = jiaUnit;
    this.jiaWu = jiaWu;
    this.moneyTv = moneyTv;
    this.rootLayoutCopy = rootLayoutCopy;
    this.timeWriteAdd1 = timeWriteAdd1;
    this.timeWriteAdd2 = timeWriteAdd2;
    this.timeWriteArrow1 = timeWriteArrow1;
    this.timeWriteArrow2 = timeWriteArrow2;
    this.timeWriteEdit1 = timeWriteEdit1;
    this.timeWriteEdit2 = timeWriteEdit2;
    this.timeWriteKey1 = timeWriteKey1;
    this.timeWriteKey2 = timeWriteKey2;
    this.timeWriteReduce1 = timeWriteReduce1;
    this.timeWriteReduce2 = timeWriteReduce2;
    this.writeScroll = writeScroll;
  }

  /**
   * Returns rootView, which is the same object held in rootLayoutCopy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The argument must be the top view of this layout and a RelativeLayout. Child lookups stop at
   * the first missing id, and the resulting exception reports that id by resource name.
   */
  @NonNull
  public static RecordWriteActivityBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the error path after the block knows which view was absent.
    int id;
    missingId: {
      id = R.id.bao_layout;
      LinearLayout bao_layout = ViewBindings.findChildViewById(rootView, id);
      if (bao_layout == null) {
        break missingId;
      }

      id = R.id.bao_tab_bg;
      RelativeLayout baoTabBg = ViewBindings.findChildViewById(rootView, id);
      if (baoTabBg == null) {
        break missingId;
      }

      id = R.id.bao_tab_tv;
      TextView baoTabTv = ViewBindings.findChildViewById(rootView, id);
      if (baoTabTv == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      // The included view is fetched as a plain View, because only the nested binding needs its
      // specific type.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The nested binding is built right after the null check and before any later lookup. An
      // exception thrown inside that nested bind is not caught here, so it leaves this method
      // before the remaining ids are searched.
      RecordCommonViewBinding binding_includedLayout = RecordCommonViewBinding.bind(includedLayout);

      id = R.id.ji_layout;
      LinearLayout jiLayout = ViewBindings.findChildViewById(rootView, id);
      if (jiLayout == null) {
        break missingId;
      }

      id = R.id.ji_tab_bg;
      RelativeLayout jiTabBg = ViewBindings.findChildViewById(rootView, id);
      if (jiTabBg == null) {
        break missingId;
      }

      id = R.id.ji_tab_tv;
      TextView jiTabTv = ViewBindings.findChildViewById(rootView, id);
      if (jiTabTv == null) {
        break missingId;
      }

      id = R.id.jiaGong;
      TextView jiaGong = ViewBindings.findChildViewById(rootView, id);
      if (jiaGong == null) {
        break missingId;
      }

      id = R.id.jiaTime;
      TextView jiaTime = ViewBindings.findChildViewById(rootView, id);
      if (jiaTime == null) {
        break missingId;
      }

      id = R.id.jiaUnit;
      TextView jiaUnit = ViewBindings.findChildViewById(rootView, id);
      if (jiaUnit == null) {
        break missingId;
      }

      id = R.id.jiaWu;
      TextView jiaWu = ViewBindings.findChildViewById(rootView, id);
      if (jiaWu == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. If the root is not a RelativeLayout,
      // ClassCastException is thrown before timeWriteAdd1 and the later views are searched.
      RelativeLayout rootLayoutCopy = (RelativeLayout) rootView;

      id = R.id.timeWriteAdd1;
      ImageView timeWriteAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteAdd1 == null) {
        break missingId;
      }

      id = R.id.timeWriteAdd2;
      ImageView timeWriteAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteAdd2 == null) {
        break missingId;
      }

      id = R.id.timeWriteArrow1;
      ImageView timeWriteArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteArrow1 == null) {
        break missingId;
      }

      id = R.id.timeWriteArrow2;
      ImageView timeWriteArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteArrow2 == null) {
        break missingId;
      }

      id = R.id.timeWriteEdit1;
      EditText timeWriteEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteEdit1 == null) {
        break missingId;
      }

      id = R.id.timeWriteEdit2;
      EditText timeWriteEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteEdit2 == null) {
        break missingId;
      }

      // Each key panel follows the same two steps as includedLayout: a null check on the raw view,
      // then a nested bind.
      id = R.id.timeWriteKey1;
      View timeWriteKey1 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteKey1 == null) {
        break missingId;
      }
      RecordNewWriteKeyBinding binding_timeWriteKey1 = RecordNewWriteKeyBinding.bind(timeWriteKey1);

      id = R.id.timeWriteKey2;
      View timeWriteKey2 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteKey2 == null) {
        break missingId;
      }
      RecordNewWriteKeyBinding binding_timeWriteKey2 = RecordNewWriteKeyBinding.bind(timeWriteKey2);

      id = R.id.timeWriteReduce1;
      ImageView timeWriteReduce1 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteReduce1 == null) {
        break missingId;
      }

      id = R.id.timeWriteReduce2;
      ImageView timeWriteReduce2 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteReduce2 == null) {
        break missingId;
      }

      // This is the last lookup. If writeScroll is missing and all the others are present, id is
      // R.id.writeScroll when control breaks out, so the message names it.
      id = R.id.writeScroll;
      ScrollView writeScroll = ViewBindings.findChildViewById(rootView, id);
      if (writeScroll == null) {
        break missingId;
      }

      // The constructor receives the three nested bindings instead of their raw views. It also
      // receives the root twice: once cast again, and once as rootLayoutCopy.
      return new RecordWriteActivityBinding((RelativeLayout) rootView, bao_layout, baoTabBg,
          baoTabTv, btnFinish, binding_includedLayout, jiLayout, jiTabBg, jiTabTv, jiaGong, jiaTime,
          jiaUnit, jiaWu, moneyTv, rootLayoutCopy, timeWriteAdd1, timeWriteAdd2, timeWriteArrow1,
          timeWriteArrow2, timeWriteEdit1, timeWriteEdit2, binding_timeWriteKey1,
          binding_timeWriteKey2, timeWriteReduce1, timeWriteReduce2, writeScroll);
    }
    // Reached only through a break, while id still names the lookup that returned null. Failures
    // inside the nested binds leave as exceptions and never arrive here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
