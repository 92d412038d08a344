/*
 * Binds the chat_pin_activity layout, which has a LinearLayout root, to nine typed fields for its
 * descendants. These include a BackTitleBar, a RecyclerView, a plain divider view, empty-state
 * views and a network error text. Both inflate overloads end in bind. bind looks up each view by
 * id in a fixed order and either returns a complete binding or throws NullPointerException naming
 * the first missing id. The root is reachable only through getRoot.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ChatPinActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout pinBodyLayout;

  @NonNull
  public final LinearLayout pinEmptyView;

  @NonNull
  public final TextView pinNetworkErrorTv;

  @NonNull
  public final RecyclerView pinRecyclerView;

  /**
   * Typed as plain View, so bind accepts a view of any class under pin_split_line, and callers get
   * only View methods.
   */
  @NonNull
  public final View pinSplitLine;

  /**
   * If the view with id pin_title_bar is not a BackTitleBar, the assignment in bind throws
   * ClassCastException, because findChildViewById's result is cast to the declared type.
   */
  @NonNull
  public final BackTitleBar pinTitleBar;

  @NonNull
  public final LinearLayout pinTopLayout;

  /**
   * Private, so instances come only from bind, once all nine views are known to be non-null.
   */
  private ChatPinActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTv, @NonNull LinearLayout pinBodyLayout,
      @NonNull LinearLayout pinEmptyView, @NonNull TextView pinNetworkErrorTv,
      @NonNull RecyclerView pinRecyclerView, @NonNull View pinSplitLine,
      @NonNull BackTitleBar pinTitleBar, @NonNull LinearLayout pinTopLayout) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.pinBodyLayout = pinBodyLayout;
    this.pinEmptyView = pinEmptyView;
    this.pinNetworkErrorTv = pinNetworkErrorTv;
    this.pinRecyclerView = pinRecyclerView;
    this.pinSplitLine = pinSplitLine;
    this.pinTitleBar = pinTitleBar;
    this.pinTopLayout = pinTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get LayoutParams of the parent's type
    // without being attached yet.
    View root = inflater.inflate(R.layout.chat_pin_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPinActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Lookups run in this order, and the block is left at the first failure. For example, if
    // empty_iv and pin_recycler_view are both absent, id holds R.id.empty_iv at the break and only
    // that entry is reported.
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.pin_body_layout;
      LinearLayout pinBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinBodyLayout == null) {
        break missingId;
      }

      id = R.id.pin_empty_view;
      LinearLayout pinEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (pinEmptyView == null) {
        break missingId;
      }

      id = R.id.pin_network_error_tv;
      TextView pinNetworkErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (pinNetworkErrorTv == null) {
        break missingId;
      }

      id = R.id.pin_recycler_view;
      RecyclerView pinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pinRecyclerView == null) {
        break missingId;
      }

      id = R.id.pin_split_line;
      View pinSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (pinSplitLine == null) {
        break missingId;
      }

      id = R.id.pin_title_bar;
      BackTitleBar pinTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleBar == null) {
        break missingId;
      }

      id = R.id.pin_top_layout;
      LinearLayout pinTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinTopLayout == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeded, so a root of another type
      // fails here with ClassCastException.
      return new ChatPinActivityBinding((LinearLayout) rootView, emptyIv, emptyTv, pinBodyLayout,
          pinEmptyView, pinNetworkErrorTv, pinRecyclerView, pinSplitLine, pinTitleBar,
          pinTopLayout);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
