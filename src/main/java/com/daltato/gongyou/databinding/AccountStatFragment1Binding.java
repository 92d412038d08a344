/*
 * Holds references to a RecyclerView, a text label and an image inside a LinearLayout-rooted
 * layout. bind searches the given root for the list first and then for the two views under the
 * stat_list_gongdi IDs, building the binding only when all three are present. The first one
 * missing makes bind throw with that ID's name. getRoot returns the root given to bind.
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

public final class AccountStatFragment1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStatFragment;

  @NonNull
  public final TextView statListGongdi;

  @NonNull
  public final ImageView statListGongdiIv;

  public AccountStatFragment1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStatFragment, @NonNull TextView statListGongdi,
      @NonNull ImageView statListGongdiIv) {
    this.rootView = rootView;
    this.rvStatFragment = rvStatFragment;
    this.statListGongdi = statListGongdi;
    this.statListGongdiIv = statListGongdiIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatFragment1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block; id then still holds the ID being searched, which
    // the error path names.
    missingId: {
      id = R.id.rvStatFragment;
      RecyclerView rvStatFragment = ViewBindings.findChildViewById(rootView, id);
      if (rvStatFragment == null) {
        break missingId;
      }

      // The layout IDs use underscores (stat_list_gongdi, stat_list_gongdi_iv) while the fields
      // use camel case, so look for the underscored names in the layout file.
      id = R.id.stat_list_gongdi;
      TextView statListGongdi = ViewBindings.findChildViewById(rootView, id);
      if (statListGongdi == null) {
        break missingId;
      }

      id = R.id.stat_list_gongdi_iv;
      ImageView statListGongdiIv = ViewBindings.findChildViewById(rootView, id);
      if (statListGongdiIv == null) {
        break missingId;
      }

      // Casting the root means a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new AccountStatFragment1Binding((LinearLayout) rootView, rvStatFragment, statListGongdi,
          statListGongdiIv);
    }
    // Converts the missing numeric ID into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
