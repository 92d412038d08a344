/*
 * Holds typed references to the views of a search layout rooted at a LinearLayout: a search box
 * with search and clear buttons, a RadioGroup with four radio buttons, a result list, two layouts
 * for the with-results and no-results states, and back and left-side views. bind searches the
 * given root for each of the thirteen children in a fixed order and passes them with the root to
 * the constructor, which only stores them. The first absent child stops the search and raises an
 * exception that names it, so a binding returned by bind has no null field. getRoot returns the
 * root passed to bind.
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

import com.daltato.gongyou.R;

public final class AccountSearchActivityBinding implements ViewBinding {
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

  /**
   * The group and each of its four buttons are looked up separately, so bind requires all five IDs
   * to be present.
   */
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
   * Kept as a plain View, so any view class is accepted under this ID.
   */
  @NonNull
  public final View vBack;

  @NonNull
  public final LinearLayout vLeft;

  public AccountSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull ImageView btnSearchDel, @NonNull LinearLayout hasSearchLayout,
      @NonNull LinearLayout noSearchLayout, @NonNull RecyclerView rvSearch,
      @NonNull EditText searchEdit, @NonNull RadioGroup searchIndicator,
      @NonNull RadioButton searchRadio1, @NonNull RadioButton searchRadio2,
      @NonNull RadioButton searchRadio3, @NonNull RadioButton searchRadio4, @NonNull View vBack,
      @NonNull LinearLayout vLeft) {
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
    this.vBack = vBack;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit; since id is reassigned just
    // before each search, after a break it holds the ID that was not found.
    missingId: {
      id = R.id.btnSearch;
      // findChildViewById is generic and its result is cast to the declared type here, so a
      // different view class under this ID fails with a ClassCastException rather than yielding
      // null.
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

      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // The layout uses the underscored ID v_left while the field drops the underscore, so a
      // search for vLeft in the layout will not find it.
      id = R.id.v_left;
      LinearLayout vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for a root of another
      // type, even after all thirteen lookups succeed.
      return new AccountSearchActivityBinding((LinearLayout) rootView, btnSearch, btnSearchDel,
          hasSearchLayout, noSearchLayout, rvSearch, searchEdit, searchIndicator, searchRadio1,
          searchRadio2, searchRadio3, searchRadio4, vBack, vLeft);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the
    // NullPointerException message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
