/*
 * Binds the chat_ai_helper_item_layout tree: a LinearLayout root, which also serves as
 * aiHelperItemLayout, holding an edit ImageView and two TextViews. Inflation goes through bind,
 * which checks the children in a fixed order and stops at the first one absent, throwing a
 * NullPointerException with its resource name. Otherwise every field of the returned binding is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatAiHelperItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aiHelperItemEdit;

  @NonNull
  public final LinearLayout aiHelperItemLayout;

  @NonNull
  public final TextView aiHelperItemTag;

  @NonNull
  public final TextView aiHelperItemText;

  private ChatAiHelperItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aiHelperItemEdit, @NonNull LinearLayout aiHelperItemLayout,
      @NonNull TextView aiHelperItemTag, @NonNull TextView aiHelperItemText) {
    this.rootView = rootView;
    this.aiHelperItemEdit = aiHelperItemEdit;
    this.aiHelperItemLayout = aiHelperItemLayout;
    this.aiHelperItemTag = aiHelperItemTag;
    this.aiHelperItemText = aiHelperItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAiHelperItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAiHelperItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the layout root that bind expects. The
    // root is added to parent only afterwards, and only when asked.
    View root = inflater.inflate(R.layout.chat_ai_helper_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAiHelperItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aiHelperItemEdit;
      ImageView aiHelperItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (aiHelperItemEdit == null) {
        break missingId;
      }

      // The item layout is the root itself, so it is cast rather than looked up. If the inflated
      // root is not a LinearLayout this cast throws ClassCastException, but only after
      // aiHelperItemEdit was found.
      LinearLayout aiHelperItemLayout = (LinearLayout) rootView;

      id = R.id.aiHelperItemTag;
      TextView aiHelperItemTag = ViewBindings.findChildViewById(rootView, id);
      if (aiHelperItemTag == null) {
        break missingId;
      }

      id = R.id.aiHelperItemText;
      TextView aiHelperItemText = ViewBindings.findChildViewById(rootView, id);
      if (aiHelperItemText == null) {
        break missingId;
      }

      return new ChatAiHelperItemLayoutBinding((LinearLayout) rootView, aiHelperItemEdit,
          aiHelperItemLayout, aiHelperItemTag, aiHelperItemText);
    }
    // Reached only through a break, with id holding the failed lookup, e.g. R.id.aiHelperItemTag
    // when the tag view is absent; its package-qualified name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
