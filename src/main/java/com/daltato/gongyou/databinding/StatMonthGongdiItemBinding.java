/*
 * Binds a LinearLayout row to seventeen child views: money and label texts, collapsible layouts
 * with a hide icon and text, and a LineChart. bind resolves each child by id in a fixed order. It
 * throws a NullPointerException naming the first id it cannot find, so a partly matching layout
 * never yields a binding. Once all are found, the root is cast to LinearLayout and the references
 * are kept in final fields. The row can then be updated without repeated lookups.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.daltato.gongyou.R;

public final class StatMonthGongdiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout baoLayout;

  @NonNull
  public final TextView baogongMoney;

  @NonNull
  public final TextView diangongMoney;

  @NonNull
  public final TextView diangongMoneyTv;

  /**
   * Typed as LineChart, so bind fails with ClassCastException if the view under R.id.gongdiChart
   * is any other class.
   */
  @NonNull
  public final LineChart gongdiChart;

  /**
   * The field name is camelCase while its id, looked up in bind, is gongdi_hide_img, so the field
   * name does not show the id used.
   */
  @NonNull
  public final ImageView gongdiHideImg;

  @NonNull
  public final TextView gongdiHideText;

  /**
   * gongdiShouqiLayout and gongdiZhankaiLayout are separate LinearLayouts; bind looks each up
   * under its own id, and both must be present.
   */
  @NonNull
  public final LinearLayout gongdiShouqiLayout;

  @NonNull
  public final TextView gongdiTv;

  @NonNull
  public final LinearLayout gongdiZhankaiLayout;

  @NonNull
  public final TextView jiabanMoney;

  @NonNull
  public final TextView leftGongzi1;

  @NonNull
  public final TextView leftGongzi2;

  @NonNull
  public final TextView leftGongzi3;

  @NonNull
  public final TextView payGongzi;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView zongjiMoney;

  public StatMonthGongdiItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout baoLayout,
      @NonNull TextView baogongMoney, @NonNull TextView diangongMoney,
      @NonNull TextView diangongMoneyTv, @NonNull LineChart gongdiChart,
      @NonNull ImageView gongdiHideImg, @NonNull TextView gongdiHideText,
      @NonNull LinearLayout gongdiShouqiLayout, @NonNull TextView gongdiTv,
      @NonNull LinearLayout gongdiZhankaiLayout, @NonNull TextView jiabanMoney,
      @NonNull TextView leftGongzi1, @NonNull TextView leftGongzi2, @NonNull TextView leftGongzi3,
      @NonNull TextView payGongzi, @NonNull TextView payMoney, @NonNull TextView zongjiMoney) {
    this.root = root;
    this.baoLayout = baoLayout;
    this.baogongMoney = baogongMoney;
    this.diangongMoney = diangongMoney;
    this.diangongMoneyTv = diangongMoneyTv;
    this.gongdiChart = gongdiChart;
    this.gongdiHideImg = gongdiHideImg;
    this.gongdiHideText = gongdiHideText;
    this.gongdiShouqiLayout = gongdiShouqiLayout;
    this.gongdiTv = gongdiTv;
    this.gongdiZhankaiLayout = gongdiZhankaiLayout;
    this.jiabanMoney = jiabanMoney;
    this.leftGongzi1 = leftGongzi1;
    this.leftGongzi2 = leftGongzi2;
    this.leftGongzi3 = leftGongzi3;
    this.payGongzi = payGongzi;
    this.payMoney = payMoney;
    this.zongjiMoney = zongjiMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatMonthGongdiItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and stop at the first null. If gongdiChart and payMoney are both
    // missing, only gongdiChart is named, because the block exits before payMoney is searched for.
    missingId: {
      id = R.id.baoLayout;
      LinearLayout baoLayout = ViewBindings.findChildViewById(rootView, id);
      if (baoLayout == null) {
        break missingId;
      }

      id = R.id.baogongMoney;
      TextView baogongMoney = ViewBindings.findChildViewById(rootView, id);
      if (baogongMoney == null) {
        break missingId;
      }

      id = R.id.diangongMoney;
      TextView diangongMoney = ViewBindings.findChildViewById(rootView, id);
      if (diangongMoney == null) {
        break missingId;
      }

      id = R.id.diangongMoneyTv;
      TextView diangongMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (diangongMoneyTv == null) {
        break missingId;
      }

      id = R.id.gongdiChart;
      // The result is cast to LineChart on assignment, so a view of another class here throws
      // ClassCastException rather than the missing-view message.
      LineChart gongdiChart = ViewBindings.findChildViewById(rootView, id);
      if (gongdiChart == null) {
        break missingId;
      }

      // R.id.gongdi_hide_img must exist in R when this compiles, so renaming that id in the layout
      // breaks this line even though the field keeps its camelCase name.
      id = R.id.gongdi_hide_img;
      ImageView gongdiHideImg = ViewBindings.findChildViewById(rootView, id);
      if (gongdiHideImg == null) {
        break missingId;
      }

      // Same as the image above: the id is gongdi_hide_text while the field is gongdiHideText.
      id = R.id.gongdi_hide_text;
      TextView gongdiHideText = ViewBindings.findChildViewById(rootView, id);
      if (gongdiHideText == null) {
        break missingId;
      }

      id = R.id.gongdiShouqiLayout;
      LinearLayout gongdiShouqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (gongdiShouqiLayout == null) {
        break missingId;
      }

      id = R.id.gongdiTv;
      TextView gongdiTv = ViewBindings.findChildViewById(rootView, id);
      if (gongdiTv == null) {
        break missingId;
      }

      id = R.id.gongdiZhankaiLayout;
      LinearLayout gongdiZhankaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (gongdiZhankaiLayout == null) {
        break missingId;
      }

      id = R.id.jiabanMoney;
      TextView jiabanMoney = ViewBindings.findChildViewById(rootView, id);
      if (jiabanMoney == null) {
        break missingId;
      }

      id = R.id.leftGongzi1;
      TextView leftGongzi1 = ViewBindings.findChildViewById(rootView, id);
      if (leftGongzi1 == null) {
        break missingId;
      }

      id = R.id.leftGongzi2;
      TextView leftGongzi2 = ViewBindings.findChildViewById(rootView, id);
      if (leftGongzi2 == null) {
        break missingId;
      }

      id = R.id.leftGongzi3;
      TextView leftGongzi3 = ViewBindings.findChildViewById(rootView, id);
      if (leftGongzi3 == null) {
        break missingId;
      }

      id = R.id.payGongzi;
      TextView payGongzi = ViewBindings.findChildViewById(rootView, id);
      if (payGongzi == null) {
        break missingId;
      }

      id = R.id.payMoney;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.zongjiMoney;
      TextView zongjiMoney = ViewBindings.findChildViewById(rootView, id);
      if (zongjiMoney == null) {
        break missingId;
      }

      // Reached only when all seventeen children were found; the root cast is the last check and
      // throws ClassCastException if rootView is not a LinearLayout.
      return new StatMonthGongdiItemBinding((LinearLayout) rootView, baoLayout, baogongMoney,
          diangongMoney, diangongMoneyTv, gongdiChart, gongdiHideImg, gongdiHideText,
          gongdiShouqiLayout, gongdiTv, gongdiZhankaiLayout, jiabanMoney, leftGongzi1, leftGongzi2,
          leftGongzi3, payGongzi, payMoney, zongjiMoney);
    }
    // id is declared outside the block so it still holds the failing id after the break, and
    // getResourceName turns it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
