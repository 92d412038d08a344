/*
 * Binds the chat_forward_pin_view_holder layout, which gives a pinned forwarded message a title
 * text, a body text and a Placeholder. The inflate overloads end in bind. bind looks up the three
 * children in order and throws with the name of the first missing ID, so an instance always holds
 * all three.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatForwardPinViewHolderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView messageMultiTitle;

  @NonNull public final TextView messageText;

  @NonNull public final Placeholder placeHolder;

  /**
   * Private; bind calls it only after all three lookups have returned views.
   */
  private ChatForwardPinViewHolderBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView messageMultiTitle,
      @NonNull TextView messageText,
      @NonNull Placeholder placeHolder) {
    this.rootView = rootView;
    this.messageMultiTitle = messageMultiTitle;
    this.messageText = messageText;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatForwardPinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatForwardPinViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView below runs only when attachToParent
    // is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_forward_pin_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatForwardPinViewHolderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name below.
    int id;
    // If messageText is missing, id remains R.id.messageText and place_holder is never checked.
    // The exception message then ends in id/messageText.
    missingId: {
      id = R.id.messageMultiTitle;
      TextView messageMultiTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageMultiTitle == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.place_holder;
      Placeholder placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after every child lookup has succeeded.
      return new ChatForwardPinViewHolderBinding((LinearLayout) rootView, messageMultiTitle,
          messageText, placeHolder);
    }
    // id still names the failed lookup; getResourceName renders it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
