/*
 * Collects the views of an accounting screen: three top bars, an add button with its text, and a
 * RecyclerView list inside a SmartRefreshLayout, plus a nested AccountingHeadBinding for the
 * summary header. bind resolves each child by id in declaration order and hands the header subtree
 * to AccountingHeadBinding.bind. It constructs the holder only when every lookup succeeds. The
 * first failed lookup leaves the labeled block and the method throws a NullPointerException naming
 * that id, so callers get either a fully populated holder or an exception.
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

public final class AccountingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout statBar;

  @NonNull
  public final LinearLayout weijieBar;

  /**
   * Wraps the included header subtree. Its own views are reached through this field, as in
   * head.totalValue, rather than directly on this holder.
   */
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
   * The parameters search, stat and weijie map to searchBar, statBar and weijieBar. Argument order
   * must match the call at the end of bind, because several parameters share the LinearLayout
   * type.
   */
  public AccountingActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout search,
      @NonNull LinearLayout stat, @NonNull LinearLayout weijie, @NonNull AccountingHeadBinding head,
      @NonNull ImageView addButton, @NonNull RecyclerView homeList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView addText) {
    this.rootView = rootView;
    this.searchBar = search;
    this.statBar = stat;
    this.weijieBar = weijie;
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
  public static AccountingActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.accTopSearch;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.accTopStat;
      LinearLayout stat = ViewBindings.findChildViewById(rootView, id);
      if (stat == null) {
        break missingId;
      }

      id = R.id.accTopWeijie;
      LinearLayout weijie = ViewBindings.findChildViewById(rootView, id);
      if (weijie == null) {
        break missingId;
      }

      // The header is first found as a plain View, so a missing include is reported under
      // acct_head_view. Only then is it passed to AccountingHeadBinding.bind, which checks its own
      // children and throws by itself if one is absent.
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

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException at this point.
      return new AccountingActivityBinding((LinearLayout) rootView, search, stat, weijie, head,
          addButton, homeList, refreshLayout, addText);
    }
    // id still names the lookup that broke out of the block. For example, it is R.id.rvJzHome when
    // the list is absent, so the message points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
