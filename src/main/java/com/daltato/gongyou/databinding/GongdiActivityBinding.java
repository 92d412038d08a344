/*
 * Binds a screen laid out under a RelativeLayout root: top and bottom LinearLayouts, an add
 * Button, a RecyclerView, and two tabs. Each tab is a ConstraintLayout with its own icon and count
 * text, suffixed "wan" and "zai". bind looks up the ten children one by one in a fixed order. The
 * first that returns null ends the labeled block with its id still in id, and that id is reported
 * in a thrown NullPointerException. Only when all ten are present is the root cast and a binding
 * built.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class GongdiActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the btnAddGd id, not an id matching the field name.
   */
  @NonNull
  public final Button addGongdiButton;

  /**
   * The wan tab group (gongdiTabWan) pairs with iconWanImage and countWanText; the zai fields
   * below form the matching group for the other tab.
   */
  @NonNull
  public final ConstraintLayout tabWanLayout;

  @NonNull
  public final ConstraintLayout tabZaiLayout;

  @NonNull
  public final ImageView iconWanImage;

  @NonNull
  public final ImageView iconZaiImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView gongdiRecyclerView;

  @NonNull
  public final TextView countWanText;

  @NonNull
  public final TextView countZaiText;

  public GongdiActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button addGongdiButton,
      @NonNull ConstraintLayout tabWanLayout, @NonNull ConstraintLayout tabZaiLayout,
      @NonNull ImageView iconWanImage, @NonNull ImageView iconZaiImage,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout topLayout,
      @NonNull RecyclerView gongdiRecyclerView, @NonNull TextView countWanText,
      @NonNull TextView countZaiText) {
    this.rootView = rootView;
    this.addGongdiButton = addGongdiButton;
    this.tabWanLayout = tabWanLayout;
    this.tabZaiLayout = tabZaiLayout;
    this.iconWanImage = iconWanImage;
    this.iconZaiImage = iconZaiImage;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.gongdiRecyclerView = gongdiRecyclerView;
    this.countWanText = countWanText;
    this.countZaiText = countZaiText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GongdiActivityBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so a break leaves it set to the first missing
    // view.
    int id;
    missingId: {
      // The lookup order decides which missing view is reported: if both btnAddGd and rvGongdi are
      // absent, the error names btnAddGd, because it is tried first.
      id = R.id.btnAddGd;
      Button addGongdiButton = ViewBindings.findChildViewById(rootView, id);
      if (addGongdiButton == null) {
        break missingId;
      }

      id = R.id.gongdiTabWan;
      ConstraintLayout tabWanLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabWanLayout == null) {
        break missingId;
      }

      id = R.id.gongdiTabZai;
      ConstraintLayout tabZaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabZaiLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon_wan;
      ImageView iconWanImage = ViewBindings.findChildViewById(rootView, id);
      if (iconWanImage == null) {
        break missingId;
      }

      id = R.id.iv_icon_zai;
      ImageView iconZaiImage = ViewBindings.findChildViewById(rootView, id);
      if (iconZaiImage == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Filled from the rvGongdi id; the binding only holds this list and does not attach an
      // adapter or layout manager.
      id = R.id.rvGongdi;
      RecyclerView gongdiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gongdiRecyclerView == null) {
        break missingId;
      }

      // Both count texts come from snake_case ids, tv_count_wan and tv_count_zai, unlike the
      // camelCase ids of most other views here.
      id = R.id.tv_count_wan;
      TextView countWanText = ViewBindings.findChildViewById(rootView, id);
      if (countWanText == null) {
        break missingId;
      }

      id = R.id.tv_count_zai;
      TextView countZaiText = ViewBindings.findChildViewById(rootView, id);
      if (countZaiText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // fails with ClassCastException, not with the missing-view error.
      return new GongdiActivityBinding((RelativeLayout) rootView, addGongdiButton, tabWanLayout,
          tabZaiLayout, iconWanImage, iconZaiImage, bottomLayout, topLayout, gongdiRecyclerView,
          countWanText, countZaiText);
    }
    // Turns the recorded id into its full resource name, e.g. "com.daltato.gongyou:id/layoutTop",
    // so the exception shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
