/*
 * Wraps the conversation list row layout. inflate builds the view tree from
 * R.layout.local_conversation_view_holder, then bind looks up each named child under the root and
 * passes them to the private constructor as final fields. Callers reach the row's text, avatar,
 * mute icon and online marker through those fields. bind either returns a binding with every field
 * set or throws, so no field of a constructed binding is null.
 */
package com.netease.yunxin.kit.conversationkit.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.local.ui.R;

public final class LocalConversationViewHolderBinding implements ViewBinding {
  /**
   * Same object as the public rootView field: both hold the root cast to FrameLayout, and this one
   * backs getRoot.
   */
  @NonNull private final FrameLayout rootLayout;

  @NonNull public final TextView aitTv;

  @NonNull public final FrameLayout avatarLayout;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final FrameLayout contentLayout;

  @NonNull public final TextView messageTv;

  @NonNull public final ImageView muteIv;

  @NonNull public final TextView nameTv;

  @NonNull public final View onlineView;

  @NonNull public final FrameLayout rootView;

  @NonNull public final TextView timeTv;

  @NonNull public final TextView unreadTv;

  private LocalConversationViewHolderBinding(
      @NonNull FrameLayout rootLayout,
      @NonNull TextView aitTv,
      @NonNull FrameLayout avatarLayout,
      @NonNull ContactAvatarView avatarView,
      @NonNull FrameLayout contentLayout,
      @NonNull TextView messageTv,
      @NonNull ImageView muteIv,
      @NonNull TextView nameTv,
      @NonNull View onlineView,
      @NonNull FrameLayout rootView,
      @NonNull TextView timeTv,
      @NonNull TextView unreadTv) {
    this.rootLayout = rootLayout;
    this.aitTv = aitTv;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.messageTv = messageTv;
    this.muteIv = muteIv;
    this.nameTv = nameTv;
    this.onlineView = onlineView;
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LocalConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to build params from, and
    // the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalConversationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout params, and attaching happens through
    // addView below. A true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.local_conversation_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalConversationViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the error code, where id still holds the lookup that
    // failed. Lookups run in a fixed order, so only the first missing view is named: if aitTv is
    // found but avatarLayout is not, id is R.id.avatarLayout.
    missingId: {
      id = R.id.aitTv;
      TextView aitTv = ViewBindings.findChildViewById(rootView, id);
      if (aitTv == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.muteIv;
      ImageView muteIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.onlineView;
      View onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException here, before timeTv is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;
      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the private root and the public rootView field.
      return new LocalConversationViewHolderBinding(
          rootLayout,
          aitTv,
          avatarLayout,
          avatarView,
          contentLayout,
          messageTv,
          muteIv,
          nameTv,
          onlineView,
          rootLayout,
          timeTv,
          unreadTv);
    }
    // Reached only through a break; it turns the failed numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
