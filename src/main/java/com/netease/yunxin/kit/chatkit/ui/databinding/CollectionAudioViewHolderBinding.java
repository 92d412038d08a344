/*
 * Binds the views of the collection_audio_view_holder layout, whose root is a RelativeLayout, into
 * final fields. inflate creates the view tree and delegates to bind. bind looks up the animation
 * image and the duration text by id and aliases the root as container. A missing view stops
 * binding with an exception that names its resource.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class CollectionAudioViewHolderBinding implements ViewBinding {
  /**
   * 该属性的类型取决于 XML 布局文件的根标签。
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView animation;

  @NonNull public final TextView audioTimeTv;

  /**
   * Refers to the root view itself, so this field and getRoot() return the same RelativeLayout.
   */
  @NonNull public final RelativeLayout container;

  private CollectionAudioViewHolderBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView animation,
      @NonNull TextView audioTimeTv,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.animation = animation;
    this.audioTimeTv = audioTimeTv;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionAudioViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own RelativeLayout. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.collection_audio_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionAudioViewHolderBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ResourceType")
    int id;
    // Only two ids are looked up. id always holds the one last tried, so after a break it
    // identifies the absent view for the message.
    missingId: {
      id = R.id.animation;
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.audioTimeTv;
      TextView audioTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTv == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      return new CollectionAudioViewHolderBinding((RelativeLayout) rootView, animation, audioTimeTv,
          container);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
