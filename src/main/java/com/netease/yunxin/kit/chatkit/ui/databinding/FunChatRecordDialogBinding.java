/*
 * Maps the recording dialog layout, a ConstraintLayout root, onto typed fields for its background,
 * animation, tip, cancel, max-time and bottom views. inflate inflates the layout and defers to
 * bind, which can also wrap a view inflated elsewhere. bind requires all seven children under the
 * root and constructs the holder only after every lookup succeeds, so there is no partial binding.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.yunxin.kit.chatkit.ui.R;

public final class FunChatRecordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLayout;

  @NonNull
  public final TextView cancelTipsView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final View recordBg;

  @NonNull
  public final LottieAnimationView recordLottieView;

  @NonNull
  public final TextView recordingMaxTimeTv;

  @NonNull
  public final TextView sendTipsView;

  private FunChatRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLayout, @NonNull TextView cancelTipsView,
      @NonNull ImageView cancelView, @NonNull View recordBg,
      @NonNull LottieAnimationView recordLottieView, @NonNull TextView recordingMaxTimeTv,
      @NonNull TextView sendTipsView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelTipsView = cancelTipsView;
    this.cancelView = cancelView;
    this.recordBg = recordBg;
    this.recordLottieView = recordLottieView;
    this.recordingMaxTimeTv = recordingMaxTimeTv;
    this.sendTipsView = sendTipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields an unattached root without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here. Attaching is done explicitly
    // below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fun_chat_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatRecordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, and each first stores its ID in id, so a break on a null
    // result leaves id naming the view that was missing.
    missingId: {
      id = R.id.bottomLayout;
      // Typed as plain View, so any view class with this ID is accepted and only its presence is
      // checked.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelTipsView;
      TextView cancelTipsView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTipsView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.recordBg;
      View recordBg = ViewBindings.findChildViewById(rootView, id);
      if (recordBg == null) {
        break missingId;
      }

      id = R.id.recordLottieView;
      LottieAnimationView recordLottieView = ViewBindings.findChildViewById(rootView, id);
      if (recordLottieView == null) {
        break missingId;
      }

      id = R.id.recordingMaxTimeTv;
      TextView recordingMaxTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingMaxTimeTv == null) {
        break missingId;
      }

      id = R.id.sendTipsView;
      TextView sendTipsView = ViewBindings.findChildViewById(rootView, id);
      if (sendTipsView == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new FunChatRecordDialogBinding((ConstraintLayout) rootView, bottomLayout,
          cancelTipsView, cancelView, recordBg, recordLottieView, recordingMaxTimeTv,
          sendTipsView);
    }
    // The numeric ID is converted to its resource name so the message names the missing view, for
    // example the one for sendTipsView if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
