/*
 * Binds the common_top_popup_window_layout layout, whose root is a ConstraintLayout, to fields for
 * its two text views. Inflation and binding of an existing view both go through bind, which checks
 * the content view first, then the title view. It returns a binding only if both are present and
 * throws otherwise.
 */
package com.netease.yunxin.kit.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.R;

public final class CommonTopPopupWindowLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView commonPopContent;

  @NonNull public final TextView commonPopTitle;

  private CommonTopPopupWindowLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView commonPopContent,
      @NonNull TextView commonPopTitle) {
    this.rootView = rootView;
    this.commonPopContent = commonPopContent;
    this.commonPopTitle = commonPopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopPopupWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached below only on request, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.common_top_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopPopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id pointing at the
    // view that was missing.
    missingId:
    {
      id = R.id.commonPopContent;
      TextView commonPopContent = ViewBindings.findChildViewById(rootView, id);
      if (commonPopContent == null) {
        break missingId;
      }

      id = R.id.commonPopTitle;
      TextView commonPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonPopTitle == null) {
        break missingId;
      }

      // A root view that is not a ConstraintLayout fails this cast.
      return new CommonTopPopupWindowLayoutBinding((ConstraintLayout) rootView, commonPopContent,
          commonPopTitle);
    }
    // For example, when commonPopContent exists but commonPopTitle does not, the second break
    // fires and this resolves the name of R.id.commonPopTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
