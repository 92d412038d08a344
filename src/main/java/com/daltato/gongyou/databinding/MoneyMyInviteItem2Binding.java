/*
 * Binds an invite list row whose root is a LinearLayout. The row holds two text views and an inner
 * LinearLayout (outLayout), plus two image views and a third text view named with the rankItem
 * prefix. bind finds each required child under the row root in field order, stopping at the first
 * missing one, and then casts the root and builds the object. The fields are final, so one
 * instance stays tied to one inflated row for its whole life.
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

public final class MoneyMyInviteItem2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView inviteItemName;

  @NonNull
  public final TextView inviteItemTime;

  @NonNull
  public final LinearLayout outLayout;

  @NonNull
  public final ImageView rankItemHead;

  @NonNull
  public final ImageView rankItemStep2Iv;

  @NonNull
  public final TextView rankItemStep2Tv;

  /**
   * Assigns references without checking them; bind is the path that guarantees every argument was
   * actually found.
   */
  public MoneyMyInviteItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView inviteItemName, @NonNull TextView inviteItemTime,
      @NonNull LinearLayout outLayout, @NonNull ImageView rankItemHead,
      @NonNull ImageView rankItemStep2Iv, @NonNull TextView rankItemStep2Tv) {
    this.rootView = rootView;
    this.inviteItemName = inviteItemName;
    this.inviteItemTime = inviteItemTime;
    this.outLayout = outLayout;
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
   * The row must already be inflated. The lookup order decides which ID is named in the exception
   * when several are missing, because only the first absent one is reported.
   */
  @NonNull
  public static MoneyMyInviteItem2Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means a lookup failed; the return inside it is the only success
    // exit.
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

      id = R.id.outLayout;
      LinearLayout outLayout = ViewBindings.findChildViewById(rootView, id);
      if (outLayout == null) {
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

      // The root is cast only after all six lookups succeed, so a row whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new MoneyMyInviteItem2Binding((LinearLayout) rootView, inviteItemName, inviteItemTime,
          outLayout, rankItemHead, rankItemStep2Iv, rankItemStep2Tv);
    }
    // Here id is the ID whose lookup returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
