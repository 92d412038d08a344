/*
 * Gives typed access to four child views of the bottom_header_choice_dialog_layout layout, whose
 * root is a LinearLayout. Both inflate methods end in bind, and bind can also be called on an
 * already inflated root. bind looks up each child by ID in a fixed order and builds the binding
 * only when all four are found; otherwise it throws naming the first missing ID.
 */
package com.netease.yunxin.kit.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.R;

public final class BottomHeaderChoiceDialogLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout actionContainer;

  @NonNull public final LinearLayout dialogContainer;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvTitle;

  private BottomHeaderChoiceDialogLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout actionContainer,
      @NonNull LinearLayout dialogContainer,
      @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.dialogContainer = dialogContainer;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomHeaderChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomHeaderChoiceDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still passes parent so the root gets layout params from it; attaching
    // happens by hand afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_header_choice_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomHeaderChoiceDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor, while id keeps the ID
    // that was being searched for so the error can name it.
    missingId:
    {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomHeaderChoiceDialogLayoutBinding(
          (LinearLayout) rootView, actionContainer, dialogContainer, tvCancel, tvTitle);
    }
    // For example, if action_container is found but dialog_container is not, id still holds
    // R.id.dialog_container, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
