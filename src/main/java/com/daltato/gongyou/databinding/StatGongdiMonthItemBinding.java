/*
 * Wraps a LinearLayout row and its five TextView children in one object so callers can reach them
 * without repeated lookups. bind searches below the given root for each child id in a fixed order.
 * It either returns a binding holding all five or throws naming the first id it could not find.
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class StatGongdiMonthItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView gongdiMonthStat1;

  @NonNull
  public final TextView gongdiMonthStat2;

  @NonNull
  public final TextView gongdiMonthStat3;

  @NonNull
  public final TextView gongdiMonthTv;

  @NonNull
  public final TextView gongdiMonthZhang;

  /**
   * Stores the views as given without checking them; bind is the path that finds each one under a
   * single root before calling this.
   */
  public StatGongdiMonthItemBinding(@NonNull LinearLayout root,
      @NonNull TextView gongdiMonthStat1, @NonNull TextView gongdiMonthStat2,
      @NonNull TextView gongdiMonthStat3, @NonNull TextView gongdiMonthTv,
      @NonNull TextView gongdiMonthZhang) {
    this.root = root;
    this.gongdiMonthStat1 = gongdiMonthStat1;
    this.gongdiMonthStat2 = gongdiMonthStat2;
    this.gongdiMonthStat3 = gongdiMonthStat3;
    this.gongdiMonthTv = gongdiMonthTv;
    this.gongdiMonthZhang = gongdiMonthZhang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatGongdiMonthItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the id that
    // was not found. For example, with gongdiMonthStat2 and gongdiMonthTv both absent, the search
    // stops at gongdiMonthStat2 and only that name is reported.
    missingId: {
      id = R.id.gongdiMonthStat1;
      TextView gongdiMonthStat1 = ViewBindings.findChildViewById(rootView, id);
      if (gongdiMonthStat1 == null) {
        break missingId;
      }

      id = R.id.gongdiMonthStat2;
      TextView gongdiMonthStat2 = ViewBindings.findChildViewById(rootView, id);
      if (gongdiMonthStat2 == null) {
        break missingId;
      }

      id = R.id.gongdiMonthStat3;
      TextView gongdiMonthStat3 = ViewBindings.findChildViewById(rootView, id);
      if (gongdiMonthStat3 == null) {
        break missingId;
      }

      id = R.id.gongdiMonthTv;
      TextView gongdiMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (gongdiMonthTv == null) {
        break missingId;
      }

      id = R.id.gongdiMonthZhang;
      TextView gongdiMonthZhang = ViewBindings.findChildViewById(rootView, id);
      if (gongdiMonthZhang == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      return new StatGongdiMonthItemBinding((LinearLayout) rootView, gongdiMonthStat1,
          gongdiMonthStat2, gongdiMonthStat3, gongdiMonthTv, gongdiMonthZhang);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
