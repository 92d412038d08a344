/*
 * View binding for a layout rooted at a LinearLayout with two TextViews and a RecyclerView. bind
 * finds each by id in constructor order and returns the binding only when all three exist.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountHomeItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RecyclerView rvAccInner;

  @NonNull
  public final TextView zhichuTv;

  public AccountHomeItemBinding(@NonNull LinearLayout root, @NonNull TextView dateTv,
      @NonNull RecyclerView rvAccInner, @NonNull TextView zhichuTv) {
    this.root = root;
    this.dateTv = dateTv;
    this.rvAccInner = rvAccInner;
    this.zhichuTv = zhichuTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the view searched for. For example, a
    // missing rvAccInner means zhichuTv is never looked up.
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.rvAccInner;
      RecyclerView rvAccInner = ViewBindings.findChildViewById(rootView, id);
      if (rvAccInner == null) {
        break missingId;
      }

      id = R.id.zhichuTv;
      TextView zhichuTv = ViewBindings.findChildViewById(rootView, id);
      if (zhichuTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root throws ClassCastException.
      return new AccountHomeItemBinding((LinearLayout) rootView, dateTv, rvAccInner, zhichuTv);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
