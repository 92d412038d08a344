/*
 * Binds the views of the collection_base_view_holder layout. It is a ConstraintLayout carrying an
 * avatar, name, conversation and time texts, a more-action icon, a divider, and the message body
 * and container views. inflate builds the tree and passes it to bind. bind resolves seven children
 * by id in a fixed sequence and aliases the root as fileBaseRoot. It then either returns a fully
 * populated binding or throws naming the first id it could not find. Every public field is final,
 * so a binding always points at the same view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;

/**
 * View Binding 类，用于在 Activity/Fragment/ViewGroup 中访问布局中的视图。
 */
public final class CollectionBaseViewHolderBinding implements ViewBinding {
  /**
   * 该属性的类型取决于 XML 布局文件的根标签。
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView conversationNameTv;

  @NonNull public final View dividerLine;

  /**
   * Same object as rootView. bind casts the root instead of searching its children for it.
   */
  @NonNull public final ConstraintLayout fileBaseRoot;

  @NonNull public final ImageView ivMoreAction;

  @NonNull public final ContactAvatarView messageAvatar;

  @NonNull public final LinearLayout messageBody;

  /**
   * Typed as the kit's LongClickableFrameLayout, so the layout must declare that class for this
   * id. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull public final LongClickableFrameLayout messageContainer;

  @NonNull public final TextView timeTv;

  @NonNull public final TextView userNameTv;

  private CollectionBaseViewHolderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView conversationNameTv,
      @NonNull View dividerLine,
      @NonNull ConstraintLayout fileBaseRoot,
      @NonNull ImageView ivMoreAction,
      @NonNull ContactAvatarView messageAvatar,
      @NonNull LinearLayout messageBody,
      @NonNull LongClickableFrameLayout messageContainer,
      @NonNull TextView timeTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.conversationNameTv = conversationNameTv;
    this.dividerLine = dividerLine;
    this.fileBaseRoot = fileBaseRoot;
    this.ivMoreAction = ivMoreAction;
    this.messageAvatar = messageAvatar;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionBaseViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionBaseViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // while root stays the returned view. Attachment, if asked for, happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.collection_base_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionBaseViewHolderBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ResourceType")
    int id;
    // A null from any lookup leaves this labeled block at once, skipping later lookups. id then
    // names that missing view for getResourceName below.
    missingId: {
      id = R.id.conversationNameTv;
      TextView conversationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only if the conversation name and divider were both found
      // first.
      ConstraintLayout fileBaseRoot = (ConstraintLayout) rootView;

      id = R.id.iv_more_action;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.messageAvatar;
      ContactAvatarView messageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.messageBody;
      LinearLayout messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LongClickableFrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new CollectionBaseViewHolderBinding((ConstraintLayout) rootView, conversationNameTv,
          dividerLine, fileBaseRoot, ivMoreAction, messageAvatar, messageBody, messageContainer, timeTv, userNameTv);
    }
    // Reached only through a break, so id is always assigned here. The NullPointerException
    // message is the prefix followed by the full package:type/entry resource name of the missing
    // view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
