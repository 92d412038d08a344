/*
 * Holds typed references to the views of a search layout rooted at a LinearLayout, with the same
 * search box, clear button, four-button RadioGroup, result list, result and no-result layouts and
 * back and left views as AccountSearchActivityBinding, plus a SmartRefreshLayout. bind looks up
 * fourteen children in a fixed order under the given root and hands them to the constructor, which
 * just stores them in final fields. The first child it cannot find ends the search and throws with
 * that view's resource name, so bind never returns a binding with a missing view. getRoot gives
 * back the root passed to bind.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltato.gongyou.R;

public final class AccountSearchNewActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView btnSearchDel;

  @NonNull
  public final LinearLayout hasSearchLayout;

  @NonNull
  public final LinearLayout noSearchLayout;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RadioGroup searchIndicator;

  @NonNull
  public final RadioButton searchRadio1;

  @NonNull
  public final RadioButton searchRadio2;

  @NonNull
  public final RadioButton searchRadio3;

  @NonNull
  public final RadioButton searchRadio4;

  /**
   * Because the lookup result is cast to this class, the view under R.id.smartRefreshLayout must
   * be a SmartRefreshLayout from the com.scwang refresh library or a subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View vBack;

  @NonNull
  public final LinearLayout vLeft;

  public AccountSearchNewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearch, @NonNull ImageView btnSearchDel,
      @NonNull LinearLayout hasSearchLayout, @NonNull LinearLayout noSearchLayout,
      @NonNull RecyclerView rvSearch, @NonNull EditText searchEdit,
      @NonNull RadioGroup searchIndicator, @NonNull RadioButton searchRadio1,
      @NonNull RadioButton searchRadio2, @NonNull RadioButton searchRadio3,
      @NonNull RadioButton searchRadio4, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull View vBack, @NonNull LinearLayout vLeft) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSearchDel = btnSearchDel;
    this.hasSearchLayout = hasSearchLayout;
    this.noSearchLayout = noSearchLayout;
    this.rvSearch = rvSearch;
    this.searchEdit = searchEdit;
    this.searchIndicator = searchIndicator;
    this.searchRadio1 = searchRadio1;
    this.searchRadio2 = searchRadio2;
    this.searchRadio3 = searchRadio3;
    this.searchRadio4 = searchRadio4;
    this.smartRefreshLayout = smartRefreshLayout;
    this.vBack = vBack;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSearchNewActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path; id is updated before every
    // search, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.btnSearch;
      // The generic lookup result is cast to TextView on assignment; a view of an unrelated class
      // under this ID throws ClassCastException instead of being reported as missing.
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchDel;
      ImageView btnSearchDel = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchDel == null) {
        break missingId;
      }

      id = R.id.hasSearchLayout;
      LinearLayout hasSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasSearchLayout == null) {
        break missingId;
      }

      id = R.id.noSearchLayout;
      LinearLayout noSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSearchLayout == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchIndicator;
      RadioGroup searchIndicator = ViewBindings.findChildViewById(rootView, id);
      if (searchIndicator == null) {
        break missingId;
      }

      id = R.id.searchRadio1;
      RadioButton searchRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (searchRadio1 == null) {
        break missingId;
      }

      id = R.id.searchRadio2;
      RadioButton searchRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (searchRadio2 == null) {
        break missingId;
      }

      id = R.id.searchRadio3;
      RadioButton searchRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (searchRadio3 == null) {
        break missingId;
      }

      id = R.id.searchRadio4;
      RadioButton searchRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (searchRadio4 == null) {
        break missingId;
      }

      // The refresh layout is checked after the radio buttons and before vBack; when several views
      // are missing, only the first one in this order is reported.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // The resource ID is the underscored v_left, while the field is vLeft.
      id = R.id.v_left;
      LinearLayout vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AccountSearchNewActivityBinding((LinearLayout) rootView, btnSearch, btnSearchDel,
          hasSearchLayout, noSearchLayout, rvSearch, searchEdit, searchIndicator, searchRadio1,
          searchRadio2, searchRadio3, searchRadio4, smartRefreshLayout, vBack, vLeft);
    }
    // Only reached via break; getResourceName converts the failing numeric ID into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
