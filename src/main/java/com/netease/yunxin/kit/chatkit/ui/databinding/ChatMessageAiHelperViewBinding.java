/*
 * Binds the chat_message_ai_helper_view layout to typed fields, so callers reach its thirteen
 * required descendants without repeated id lookups. Both inflate overloads end in bind, and a
 * caller holding an already inflated root can call bind directly. bind looks up each child by id
 * in a fixed order. It then either builds the binding from all of them or throws, naming the first
 * id it could not find. Every field is final, so a binding stays tied to the one view tree it was
 * built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatMessageAiHelperViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the passed root to ConstraintLayout only
   * after all lookups succeed, so a root of another type passes every lookup and then fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView aiLoadingLv;

  @NonNull
  public final TextView errorButton;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView firstEditIv;

  @NonNull
  public final ConstraintLayout firstRow;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout rowsContainer;

  @NonNull
  public final RecyclerView rowsContainerRecycler;

  @NonNull
  public final ImageView secondEditIv;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument.
   */
  private ChatMessageAiHelperViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aiLoadingLv, @NonNull TextView errorButton,
      @NonNull LinearLayout errorContainer, @NonNull TextView errorText,
      @NonNull ImageView firstEditIv, @NonNull ConstraintLayout firstRow,
      @NonNull ImageView leftIcon, @NonNull TextView leftText,
      @NonNull LinearLayout loadingContainer, @NonNull ImageView rightIcon,
      @NonNull LinearLayout rowsContainer, @NonNull RecyclerView rowsContainerRecycler,
      @NonNull ImageView secondEditIv) {
    this.rootView = rootView;
    this.aiLoadingLv = aiLoadingLv;
    this.errorButton = errorButton;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.firstEditIv = firstEditIv;
    this.firstRow = firstRow;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.loadingContainer = loadingContainer;
    this.rightIcon = rightIcon;
    this.rowsContainer = rowsContainer;
    this.rowsContainerRecycler = rowsContainerRecycler;
    this.secondEditIv = secondEditIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no parent type to build LayoutParams from,
   * and the view is returned unattached.
   */
  @NonNull
  public static ChatMessageAiHelperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageAiHelperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams of the
    // parent's type from the root's layout attributes. Attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.chat_message_ai_helper_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageAiHelperViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so after a break, id names exactly the view that
    // was absent. For example, if aiLoadingLv is found but error_button is not, the block is left
    // with id equal to R.id.error_button and the remaining eleven lookups never run. When several
    // views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.aiLoadingLv;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // its result is cast to the declared type.
      LottieAnimationView aiLoadingLv = ViewBindings.findChildViewById(rootView, id);
      if (aiLoadingLv == null) {
        break missingId;
      }

      id = R.id.error_button;
      TextView errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.firstEditIv;
      ImageView firstEditIv = ViewBindings.findChildViewById(rootView, id);
      if (firstEditIv == null) {
        break missingId;
      }

      id = R.id.first_row;
      ConstraintLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rows_container;
      LinearLayout rowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowsContainer == null) {
        break missingId;
      }

      id = R.id.rowsContainerRecycler;
      RecyclerView rowsContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rowsContainerRecycler == null) {
        break missingId;
      }

      id = R.id.secondEditIv;
      ImageView secondEditIv = ViewBindings.findChildViewById(rootView, id);
      if (secondEditIv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ChatMessageAiHelperViewBinding((ConstraintLayout) rootView, aiLoadingLv,
          errorButton, errorContainer, errorText, firstEditIv, firstRow, leftIcon, leftText,
          loadingContainer, rightIcon, rowsContainer, rowsContainerRecycler, secondEditIv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which keeps the
    // message readable. Callers that want to catch this failure must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
