/*
 * Binds a LinearLayout root to four views inside it: a FrameLayout, two LinearLayouts and an
 * ImageView. bind looks them up by id one after another and throws a NullPointerException carrying
 * the resource name of the first id with no view. Otherwise it casts the root and builds the
 * instance, and getRoot returns that root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpChatFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout conversationContainer;

  @NonNull
  public final LinearLayout pushOpenLayout;

  @NonNull
  public final ImageView remindHasNew;

  @NonNull
  public final LinearLayout remindLayout;

  public EmpChatFragmentBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout conversationContainer, @NonNull LinearLayout pushOpenLayout,
      @NonNull ImageView remindHasNew, @NonNull LinearLayout remindLayout) {
    this.root = root;
    this.conversationContainer = conversationContainer;
    this.pushOpenLayout = pushOpenLayout;
    this.remindHasNew = remindHasNew;
    this.remindLayout = remindLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmpChatFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup goes by the resource id R.id.conversation_container, not by the field name
      // conversationContainer, so the two can differ without changing which view is found.
      id = R.id.conversation_container;
      FrameLayout conversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationContainer == null) {
        break missingId;
      }

      id = R.id.pushOpenLayout;
      // pushOpenLayout and remindLayout are both LinearLayouts, so only their ids tell them apart;
      // exchanging the two id constants would still compile and bind each field to the other view.
      LinearLayout pushOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushOpenLayout == null) {
        break missingId;
      }

      id = R.id.remindHasNew;
      ImageView remindHasNew = ViewBindings.findChildViewById(rootView, id);
      if (remindHasNew == null) {
        break missingId;
      }

      id = R.id.remindLayout;
      LinearLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      return new EmpChatFragmentBinding((LinearLayout) rootView, conversationContainer,
          pushOpenLayout, remindHasNew, remindLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
