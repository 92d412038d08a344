/*
 * Binds a LinearLayout whose only looked-up child is the RecyclerView rvStatInner. The root itself
 * is exposed both as root and as container. bind returns the binding or throws naming rvStatInner
 * when that child cannot be found.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class StatMonthDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Refers to the same object as root, because bind passes rootView for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvStatInner;

  public StatMonthDetailItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull RecyclerView rvStatInner) {
    this.root = root;
    this.container = container;
    this.rvStatInner = rvStatInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatMonthDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout container = (LinearLayout) rootView;

    // The cast to LinearLayout for container has already run, so a wrong root type throws
    // ClassCastException before rvStatInner is searched for.
    int id;
    missingId: {
      id = R.id.rvStatInner;
      RecyclerView rvStatInner = ViewBindings.findChildViewById(rootView, id);
      if (rvStatInner == null) {
        break missingId;
      }

      return new StatMonthDetailItemBinding((LinearLayout) rootView, container, rvStatInner);
    }
    // Reached only when rvStatInner was not found, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
