/*
 * Holds typed references to the views of the chat_top_message layout so callers can reach them
 * without repeated lookups. Callers either use one of the two inflate methods, which both end in
 * bind, or pass an already inflated tree to bind directly. bind finds six child views by id,
 * reuses the root itself as llyTopMessage, and returns a binding only when every view was found.
 * Otherwise it throws, naming the first missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * View Binding 类，用于在 Activity/Fragment/ViewGroup 中访问布局中的视图。
 */
public final class ChatTopMessageLayoutBinding implements ViewBinding {
  /**
   * 该属性的类型取决于 XML 布局文件的根标签。
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivTopClose;

  @NonNull public final ImageView ivTopThumb;

  @NonNull public final ImageView ivTopVideo;

  /**
   * Always the same object as the private root, since bind casts the root instead of looking it up
   * among its children.
   */
  @NonNull public final LinearLayout llyTopMessage;

  @NonNull public final RelativeLayout rlyTopThumb;

  @NonNull public final TextView tvNickname;

  @NonNull public final TextView tvTopContent;

  private ChatTopMessageLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView ivTopClose,
      @NonNull ImageView ivTopThumb,
      @NonNull ImageView ivTopVideo,
      @NonNull LinearLayout llyTopMessage,
      @NonNull RelativeLayout rlyTopThumb,
      @NonNull TextView tvNickname,
      @NonNull TextView tvTopContent) {
    this.rootView = rootView;
    this.ivTopClose = ivTopClose;
    this.ivTopThumb = ivTopThumb;
    this.ivTopVideo = ivTopVideo;
    this.llyTopMessage = llyTopMessage;
    this.rlyTopThumb = rlyTopThumb;
    this.tvNickname = tvNickname;
    this.tvTopContent = tvTopContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTopMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTopMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens
    // separately below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.chat_top_message_layout, parent, false);
    // An attachToParent of true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTopMessageLayoutBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ResourceType")
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and the code breaks
    // out of this labeled block, id still names the missing view, and the message below reports
    // it. Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.ivTopClose;
      ImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.ivTopThumb;
      ImageView ivTopThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivTopThumb == null) {
        break missingId;
      }

      id = R.id.ivTopVideo;
      ImageView ivTopVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopVideo == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout fails here with
      // ClassCastException before the remaining lookups run.
      LinearLayout llyTopMessage = (LinearLayout) rootView;

      id = R.id.rlyTopThumb;
      RelativeLayout rlyTopThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlyTopThumb == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTopContent;
      TextView tvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      return new ChatTopMessageLayoutBinding(llyTopMessage, ivTopClose, ivTopThumb, ivTopVideo,
          llyTopMessage, rlyTopThumb, tvNickname, tvTopContent);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
