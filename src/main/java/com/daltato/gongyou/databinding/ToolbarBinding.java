/*
 * Binds a Toolbar root to its two TextView children. bind first casts the root to Toolbar, then
 * looks up toolbar_left_menu and toolbar_title in that order. It throws naming the first missing
 * id, or a ClassCastException before any lookup if the root is not a Toolbar.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar root;

  /**
   * Holds the same object as root; both come from rootView cast to Toolbar.
   */
  @NonNull
  public final Toolbar rootCopy;

  @NonNull
  public final TextView toolbarLeftMenu;

  @NonNull
  public final TextView toolbarTitle;

  public ToolbarBinding(@NonNull Toolbar root, @NonNull Toolbar rootCopy,
      @NonNull TextView toolbarLeftMenu, @NonNull TextView toolbarTitle) {
    this.root = root;
    this.rootCopy = rootCopy;
    this.toolbarLeftMenu = toolbarLeftMenu;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another class fails immediately, even when
    // both children are present.
    Toolbar rootCopy = (Toolbar) rootView;

    int id;
    // toolbar_left_menu is checked first, so a layout missing both children reports
    // toolbar_left_menu only.
    missingId: {
      id = R.id.toolbar_left_menu;
      TextView toolbarLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Both children were found, and the Toolbar cast already succeeded above, so this cast
      // cannot fail.
      return new ToolbarBinding((Toolbar) rootView, rootCopy, toolbarLeftMenu, toolbarTitle);
    }
    // Reached only by a break, with id holding whichever of the two ids returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
