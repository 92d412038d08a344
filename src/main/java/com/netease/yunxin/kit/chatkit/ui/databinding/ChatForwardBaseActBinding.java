/*
 * Binds the chat_forward_base_act layout, exposing a title bar, a RecyclerView for messages, and
 * the root LinearLayout itself. bind resolves the two children by ID and passes them to the
 * private constructor, or throws with the name of the one that is missing. Both inflate overloads
 * finish in bind.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ChatForwardBaseActBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view to this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull public final LinearLayout forwardPageRoot;

  @NonNull public final BackTitleBar forwardPageTitle;

  @NonNull public final RecyclerView messageView;

  private ChatForwardBaseActBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout forwardPageRoot,
      @NonNull BackTitleBar forwardPageTitle,
      @NonNull RecyclerView messageView) {
    this.rootView = rootView;
    this.forwardPageRoot = forwardPageRoot;
    this.forwardPageTitle = forwardPageTitle;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatForwardBaseActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatForwardBaseActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.chat_forward_base_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatForwardBaseActBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name below.
    int id;
    missingId: {
      // The root is cast instead of searched for, so a root that is not a LinearLayout throws
      // ClassCastException before either lookup runs.
      LinearLayout forwardPageRoot = (LinearLayout) rootView;

      id = R.id.forwardPageTitle;
      BackTitleBar forwardPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (forwardPageTitle == null) {
        break missingId;
      }

      // Reached only when forwardPageTitle was found. If both views are missing, only
      // forwardPageTitle is named in the exception.
      id = R.id.messageView;
      RecyclerView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new ChatForwardBaseActBinding((LinearLayout) rootView, forwardPageRoot,
          forwardPageTitle, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
