/*
 * Binds a LinearLayout row to eleven child views: text fields, an image, a nested LinearLayout, a
 * RecyclerView and a plain View. bind looks the children up by id in a fixed order and stops at
 * the first one missing. It then reports that id's resource name in a NullPointerException. On
 * success the root is cast to LinearLayout and every reference is stored in final fields. The
 * binding can then fill the texts and attach an adapter to rvGdMonth without further lookups.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class StatGongdiYearItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView gongdiYearHide;

  @NonNull
  public final ImageView gongdiYearHideImg;

  @NonNull
  public final TextView gongdiYearLeft;

  @NonNull
  public final TextView gongdiYearStat1;

  @NonNull
  public final TextView gongdiYearStat2;

  @NonNull
  public final TextView gongdiYearStat3;

  @NonNull
  public final TextView gongdiYearStat4;

  @NonNull
  public final LinearLayout gongdiYearStatLayout;

  @NonNull
  public final TextView gongdiYearTv;

  /**
   * Typed as RecyclerView, so bind only succeeds if the view under R.id.rvGdMonth is a
   * RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView rvGdMonth;

  /**
   * Typed as plain View, so any view class carrying the R.id.rvLine id satisfies the lookup.
   */
  @NonNull
  public final View rvLine;

  public StatGongdiYearItemBinding(@NonNull LinearLayout root,
      @NonNull TextView gongdiYearHide, @NonNull ImageView gongdiYearHideImg,
      @NonNull TextView gongdiYearLeft, @NonNull TextView gongdiYearStat1,
      @NonNull TextView gongdiYearStat2, @NonNull TextView gongdiYearStat3,
      @NonNull TextView gongdiYearStat4, @NonNull LinearLayout gongdiYearStatLayout,
      @NonNull TextView gongdiYearTv, @NonNull RecyclerView rvGdMonth, @NonNull View rvLine) {
    this.root = root;
    this.gongdiYearHide = gongdiYearHide;
    this.gongdiYearHideImg = gongdiYearHideImg;
    this.gongdiYearLeft = gongdiYearLeft;
    this.gongdiYearStat1 = gongdiYearStat1;
    this.gongdiYearStat2 = gongdiYearStat2;
    this.gongdiYearStat3 = gongdiYearStat3;
    this.gongdiYearStat4 = gongdiYearStat4;
    this.gongdiYearStatLayout = gongdiYearStatLayout;
    this.gongdiYearTv = gongdiYearTv;
    this.rvGdMonth = rvGdMonth;
    this.rvLine = rvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatGongdiYearItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the block is left at the first null. A layout missing both
    // gongdiYearLeft and rvLine reports only gongdiYearLeft, because the search never reaches
    // rvLine.
    missingId: {
      id = R.id.gongdiYearHide;
      TextView gongdiYearHide = ViewBindings.findChildViewById(rootView, id);
      if (gongdiYearHide == null) {
        break missingId;
      }

      id = R.id.gongdiYearHideImg;
      ImageView gongdiYearHideImg = ViewBindings.findChildViewById(rootView, id);
      if (gongdiYearHideImg == null) {
        break missingId;
      }

      id = R.id.gongdiYearLeft;
      TextView gongdiYearLeft = ViewBindings.findChildViewById(rootView, id);
      if (gongdiYearLeft == null) {
        break missingId;
      }

      id = R.id.gongdiYearStat1;
      TextView gongdiYearStat1 = ViewBindings.findChildViewById(rootView, id);
      if (gongdiYearStat1 == null) {
        break missingId;
      }

      id = R.id.gongdiYearStat2;
      TextView gongdiYearStat2 = ViewBindings.findChildViewById(rootView, id);
      if (gongdiYearStat2 == null) {
        break missingId;
      }

      id = R.id.gongdiYearStat3;
      TextView gongdiYearStat3 = ViewBindings.findChildViewById(rootView, id);
      if (gongdiYearStat3 == null) {
        break missingId;
      }

      id = R.id.gongdiYearStat4;
      TextView gongdiYearStat4 = ViewBindings.findChildViewById(rootView, id);
      if (gongdiYearStat4 == null) {
        break missingId;
      }

      // findChildViewById searches each child's whole subtree, so a view is found from rootView
      // however deeply it is nested, including under gongdiYearStatLayout.
      id = R.id.gongdiYearStatLayout;
      LinearLayout gongdiYearStatLayout = ViewBindings.findChildViewById(rootView, id);
      if (gongdiYearStatLayout == null) {
        break missingId;
      }

      id = R.id.gongdiYearTv;
      TextView gongdiYearTv = ViewBindings.findChildViewById(rootView, id);
      if (gongdiYearTv == null) {
        break missingId;
      }

      id = R.id.rvGdMonth;
      // Assigning to a RecyclerView local casts the found view, so a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      RecyclerView rvGdMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvGdMonth == null) {
        break missingId;
      }

      id = R.id.rvLine;
      View rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; the cast of rootView to LinearLayout is the
      // last check and throws ClassCastException for any other root type.
      return new StatGongdiYearItemBinding((LinearLayout) rootView, gongdiYearHide,
          gongdiYearHideImg, gongdiYearLeft, gongdiYearStat1, gongdiYearStat2, gongdiYearStat3,
          gongdiYearStat4, gongdiYearStatLayout, gongdiYearTv, rvGdMonth, rvLine);
    }
    // id still holds the value set just before the failing lookup, which is why it is declared
    // outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
