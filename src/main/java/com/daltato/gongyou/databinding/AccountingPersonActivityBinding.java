/*
 * Holds the views of an accounting screen that has only a stat bar at the top, along with the
 * shared AccountingHeadBinding header, an add button and its text, and a RecyclerView inside a
 * SmartRefreshLayout. bind uses the same ids as AccountingActivityBinding for these views but
 * omits the search and weijie bars. It checks them in order and throws with the first missing id's
 * name. A layout that also carries those extra bars still binds here, because ids this holder does
 * not name are never looked up.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltato.gongyou.R;

public final class AccountingPersonActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout statBar;

  @NonNull
  public final AccountingHeadBinding head;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView addText;

  /**
   * The stat parameter becomes statBar. Argument order must match the construction at the end of
   * bind.
   */
  public AccountingPersonActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stat, @NonNull AccountingHeadBinding head,
      @NonNull ImageView addButton, @NonNull RecyclerView homeList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView addText) {
    this.rootView = rootView;
    this.statBar = stat;
    this.head = head;
    this.addButton = addButton;
    this.homeList = homeList;
    this.refreshLayout = refreshLayout;
    this.addText = addText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountingPersonActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.accTopStat;
      LinearLayout stat = ViewBindings.findChildViewById(rootView, id);
      if (stat == null) {
        break missingId;
      }

      // The header root is null-checked here. Its children are then validated by
      // AccountingHeadBinding.bind, which throws on its own, independently of this method's label.
      id = R.id.acct_head_view;
      View acct_head_view = ViewBindings.findChildViewById(rootView, id);
      if (acct_head_view == null) {
        break missingId;
      }
      AccountingHeadBinding head = AccountingHeadBinding.bind(acct_head_view);

      id = R.id.btnJizhang;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.rvJzHome;
      RecyclerView homeList = ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvJizhang;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new AccountingPersonActivityBinding((LinearLayout) rootView, stat, head, addButton,
          homeList, refreshLayout, addText);
    }
    // This line is reached only via break, with id left on the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
