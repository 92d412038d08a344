/*
 * View binding for a layout whose root is a RelativeLayout. It needs three children: a
 * RelativeLayout, a RecyclerView and a TextView. bind looks them up by id in a fixed order and
 * builds the binding only when all three are found.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountCatActivityBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout btnAddCat;

  @NonNull
  public final RecyclerView rvCat;

  @NonNull
  public final TextView tvAddCat;

  public AccountCatActivityBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout btnAddCat, @NonNull RecyclerView rvCat, @NonNull TextView tvAddCat) {
    this.root = root;
    this.btnAddCat = btnAddCat;
    this.rvCat = rvCat;
    this.tvAddCat = tvAddCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountCatActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was not
    // found. For example, if rvCat is absent, id equals R.id.rvCat and tvAddCat is never searched.
    missingId: {
      id = R.id.btnAddCat;
      RelativeLayout btnAddCat = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCat == null) {
        break missingId;
      }

      id = R.id.rvCat;
      RecyclerView rvCat = ViewBindings.findChildViewById(rootView, id);
      if (rvCat == null) {
        break missingId;
      }

      id = R.id.tvAddCat;
      TextView tvAddCat = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCat == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root throws ClassCastException.
      return new AccountCatActivityBinding((RelativeLayout) rootView, btnAddCat, rvCat, tvAddCat);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
