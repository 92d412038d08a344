/*
 * Wraps the audio message item layout in typed view references: a LinearLayout root holding the
 * play animation image, a RelativeLayout container, text views for the message, time and voice,
 * and the root again under the name llyContainer. inflate builds the layout and passes it to bind.
 * bind looks up each child in order and throws with the resource name of the first one missing.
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

public final class FunChatMessageAudioViewHolderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView animation;

  @NonNull public final RelativeLayout container;

  /**
   * Refers to the same LinearLayout as rootView; bind fills both from one cast of the root.
   */
  @NonNull public final LinearLayout llyContainer;

  @NonNull public final TextView messageText;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView tvVoice;

  private FunChatMessageAudioViewHolderBinding(@NonNull LinearLayout rootView,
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
  public static FunChatMessageAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.fun_chat_message_audio_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageAudioViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      // Taken from the root by cast, not by lookup, so id is left unchanged here and this step can
      // never lead to the missing-view path.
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

      // Reached only when all five lookups found a view; the root is cast twice and both casts
      // yield the same object.
      return new FunChatMessageAudioViewHolderBinding((LinearLayout) rootView, animation, container,
          llyContainer, messageText, tvTime, tvVoice);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry; for example,
    // the message ends in :id/tvTime if that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
