/*
 * Binds an invite list row rooted at a LinearLayout. The row has two text views, two image views
 * and a third text view named with the rankItem prefix. bind searches the row root for each ID in
 * turn, abandons the search at the first null result by breaking out of a labeled block, and
 * otherwise casts the root and passes all five children to the constructor. The result only holds
 * references and does no inflation itself.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class MoneyMyInviteItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView inviteItemName;

  @NonNull
  public final TextView inviteItemTime;

  @NonNull
  public final ImageView rankItemHead;

  @NonNull
  public final ImageView rankItemStep2Iv;

  @NonNull
  public final TextView rankItemStep2Tv;

  /**
   * Plain field assignment; non-null views are guaranteed only when the object comes from bind.
   */
  public MoneyMyInviteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inviteItemName, @NonNull TextView inviteItemTime,
      @NonNull ImageView rankItemHead, @NonNull ImageView rankItemStep2Iv,
      @NonNull TextView rankItemStep2Tv) {
    this.rootView = rootView;
    this.inviteItemName = inviteItemName;
    this.inviteItemTime = inviteItemTime;
    this.rankItemHead = rankItemHead;
    this.rankItemStep2Iv = rankItemStep2Iv;
    this.rankItemStep2Tv = rankItemStep2Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the row's own root view. Children are searched beneath it, and the root is then cast
   * to LinearLayout.
   */
  @NonNull
  public static MoneyMyInviteItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the ID just tried. For example, if
    // inviteItemName and inviteItemTime exist but rankItemHead does not, the message names
    // R.id.rankItemHead.
    missingId: {
      id = R.id.inviteItemName;
      TextView inviteItemName = ViewBindings.findChildViewById(rootView, id);
      if (inviteItemName == null) {
        break missingId;
      }

      id = R.id.inviteItemTime;
      TextView inviteItemTime = ViewBindings.findChildViewById(rootView, id);
      if (inviteItemTime == null) {
        break missingId;
      }

      id = R.id.rankItemHead;
      ImageView rankItemHead = ViewBindings.findChildViewById(rootView, id);
      if (rankItemHead == null) {
        break missingId;
      }

      id = R.id.rankItemStep2Iv;
      ImageView rankItemStep2Iv = ViewBindings.findChildViewById(rootView, id);
      if (rankItemStep2Iv == null) {
        break missingId;
      }

      id = R.id.rankItemStep2Tv;
      TextView rankItemStep2Tv = ViewBindings.findChildViewById(rootView, id);
      if (rankItemStep2Tv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after every
      // child was found.
      return new MoneyMyInviteItemBinding((LinearLayout) rootView, inviteItemName, inviteItemTime,
          rankItemHead, rankItemStep2Iv, rankItemStep2Tv);
    }
    // getResourceName gives the readable package:type/entry form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
