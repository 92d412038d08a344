/*
 * Binds the views of the collection_rich_text_view_holder layout: a LinearLayout root holding
 * title and content texts and a ConstraintLayout Placeholder. inflate builds the tree and passes
 * it to bind, which finds the three children by id. bind then returns the binding, or throws
 * naming the first view it could not find.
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

/**
 * View Binding 类，用于在 Activity/Fragment/ViewGroup 中访问布局中的视图。
 */
public final class CollectionRichTextViewHolderBinding implements ViewBinding {
  /**
   * 该属性的类型取决于 XML 布局文件的根标签。
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView messageContent;

  @NonNull public final TextView messageTitle;

  /**
   * Typed as the androidx Placeholder, so place_holder must be declared with that class or the
   * assignment in bind fails.
   */
  @NonNull public final Placeholder placeHolder;

  private CollectionRichTextViewHolderBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView messageContent,
      @NonNull TextView messageTitle,
      @NonNull Placeholder placeHolder) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionRichTextViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionRichTextViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the LinearLayout itself. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.collection_rich_text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionRichTextViewHolderBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ResourceType")
    int id;
    // Lookup order is content, title, placeholder. This order decides which id is reported when
    // more than one view is missing.
    missingId: {
      id = R.id.messageContent;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.place_holder;
      Placeholder placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below it.
      return new CollectionRichTextViewHolderBinding((LinearLayout) rootView, messageContent,
          messageTitle, placeHolder);
    }
    // id here is whichever lookup returned null. getResourceName turns it into the
    // package:type/entry form appended to the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
