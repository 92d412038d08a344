/*
 * Binds the audio chat message layout to typed fields. The inflate overloads build the view tree
 * and pass its root to bind, which looks up each required child by id and hands them all to the
 * private constructor. A missing child stops binding with a NullPointerException that names its
 * id. The fields are final, so an instance keeps the views it was built with, and getRoot returns
 * the outer LinearLayout.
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

public final class NormalChatMessageAudioViewHolderBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind stores the same object in llyContainer as well.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView animation;

  @NonNull public final RelativeLayout container;

  @NonNull public final LinearLayout llyContainer;

  @NonNull public final TextView messageText;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView tvVoice;

  private NormalChatMessageAudioViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animation, @NonNull RelativeLayout container,
      @NonNull LinearLayout llyContainer, @NonNull TextView messageText, @NonNull TextView tvTime,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
    this.llyContainer = llyContainer;
    this.messageText = messageText;
    this.tvTime = tvTime;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent, when given, only supplies layout params;
    // attaching happens separately below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.normal_chat_message_audio_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageAudioViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw after it, and success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.animation;
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself carries this id, and findChildViewById searches only below the root, so
      // the root is cast instead of looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llyContainer = (LinearLayout) rootView;

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      return new NormalChatMessageAudioViewHolderBinding((LinearLayout) rootView, animation,
          container, llyContainer, messageText, tvTime, tvVoice);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null; if tvTime is
    // absent, the message ends with a name of the form package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
