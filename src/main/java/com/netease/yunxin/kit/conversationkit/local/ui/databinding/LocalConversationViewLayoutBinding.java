/*
 * Binds the conversation screen layout. inflate adds R.layout.local_conversation_view_layout into
 * a parent supplied by the caller, and bind then fetches the title bar, network error text,
 * empty-state views, body containers and the ConversationView from under that parent. Unlike the
 * row bindings, the root kept here is the parent itself, so getRoot returns the container the
 * caller passed in rather than a view made by inflation. bind returns only when all ten views are
 * found; otherwise it throws, naming the first id that is missing.
 */
package com.netease.yunxin.kit.conversationkit.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.netease.yunxin.kit.conversationkit.local.ui.R;
import com.netease.yunxin.kit.conversationkit.local.ui.view.ConversationView;

public final class LocalConversationViewLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores whatever view it was given without a cast; when
   * created through inflate, it is the parent ViewGroup.
   */
  @NonNull private final View rootView;

  @NonNull public final LinearLayout conversationBodyLayout;

  @NonNull public final FrameLayout conversationBodyTopLayout;

  @NonNull public final FrameLayout conversationBottomLayout;

  @NonNull public final LinearLayout conversationEmptyView;

  @NonNull public final View conversationLine;

  @NonNull public final TextView conversationNetworkErrorTv;

  @NonNull public final TitleBarView conversationTitleBar;

  @NonNull public final LinearLayout conversationTopLayout;

  @NonNull public final ConversationView conversationView;

  @NonNull public final TextView emptyTv;

  private LocalConversationViewLayoutBinding(
      @NonNull View rootView,
      @NonNull LinearLayout conversationBodyLayout,
      @NonNull FrameLayout conversationBodyTopLayout,
      @NonNull FrameLayout conversationBottomLayout,
      @NonNull LinearLayout conversationEmptyView,
      @NonNull View conversationLine,
      @NonNull TextView conversationNetworkErrorTv,
      @NonNull TitleBarView conversationTitleBar,
      @NonNull LinearLayout conversationTopLayout,
      @NonNull ConversationView conversationView,
      @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.conversationBodyLayout = conversationBodyLayout;
    this.conversationBodyTopLayout = conversationBodyTopLayout;
    this.conversationBottomLayout = conversationBottomLayout;
    this.conversationEmptyView = conversationEmptyView;
    this.conversationLine = conversationLine;
    this.conversationNetworkErrorTv = conversationNetworkErrorTv;
    this.conversationTitleBar = conversationTitleBar;
    this.conversationTopLayout = conversationTopLayout;
    this.conversationView = conversationView;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalConversationViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a
    // NullPointerException whose message is "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. There is no detached
    // variant, so every binding made this way is already in the parent's hierarchy.
    inflater.inflate(R.layout.local_conversation_view_layout, parent);
    // bind receives parent rather than the value inflate returns, so the lookups run below parent
    // and the binding's root is parent.
    return bind(parent);
  }

  @NonNull
  public static LocalConversationViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the return and leaves id at the failed lookup. Order matters only for
    // reporting: if conversation_body_layout and conversation_line are both missing, only
    // conversation_body_layout is named, because it is checked first.
    missingId: {
      id = R.id.conversation_body_layout;
      LinearLayout conversationBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationBodyLayout == null) {
        break missingId;
      }

      id = R.id.conversation_body_top_layout;
      FrameLayout conversationBodyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationBodyTopLayout == null) {
        break missingId;
      }

      id = R.id.conversation_bottom_layout;
      FrameLayout conversationBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationBottomLayout == null) {
        break missingId;
      }

      id = R.id.conversation_empty_view;
      LinearLayout conversationEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (conversationEmptyView == null) {
        break missingId;
      }

      id = R.id.conversation_line;
      View conversationLine = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine == null) {
        break missingId;
      }

      id = R.id.conversation_network_error_tv;
      TextView conversationNetworkErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationNetworkErrorTv == null) {
        break missingId;
      }

      id = R.id.conversation_title_bar;
      TitleBarView conversationTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitleBar == null) {
        break missingId;
      }

      id = R.id.conversation_top_layout;
      LinearLayout conversationTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationTopLayout == null) {
        break missingId;
      }

      id = R.id.conversation_view;
      ConversationView conversationView = ViewBindings.findChildViewById(rootView, id);
      if (conversationView == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      return new LocalConversationViewLayoutBinding(
          rootView,
          conversationBodyLayout,
          conversationBodyTopLayout,
          conversationBottomLayout,
          conversationEmptyView,
          conversationLine,
          conversationNetworkErrorTv,
          conversationTitleBar,
          conversationTopLayout,
          conversationView,
          emptyTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
