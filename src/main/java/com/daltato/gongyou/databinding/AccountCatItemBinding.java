/*
 * View binding for an item layout rooted at a RelativeLayout with a TextView and an ImageView
 * child. bind finds both by id in that order and throws NullPointerException naming the first id
 * it cannot find.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountCatItemBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView catText;

  @NonNull
  public final ImageView ivDelete;

  public AccountCatItemBinding(@NonNull RelativeLayout root, @NonNull TextView catText,
      @NonNull ImageView ivDelete) {
    this.root = root;
    this.catText = catText;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountCatItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call. id still
    // holds the failed id when control reaches the error lines below.
    missingId: {
      id = R.id.catText;
      TextView catText = ViewBindings.findChildViewById(rootView, id);
      if (catText == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root throws ClassCastException.
      return new AccountCatItemBinding((RelativeLayout) rootView, catText, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
