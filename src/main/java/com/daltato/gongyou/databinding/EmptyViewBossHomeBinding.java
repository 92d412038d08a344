/*
 * Holds typed references to the views of a home-screen empty-state layout whose root is a
 * LinearLayout, and builds them from an inflated root through bind. bind looks up five children by
 * id in a fixed order inside a labeled block. The first lookup that returns null jumps to an error
 * path, which turns the failing id into its resource name and throws. When all five are found, it
 * casts the root and passes every view to the constructor, which only stores them in final fields.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmptyViewBossHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyFabuText;

  @NonNull
  public final LinearLayout emptyFabuLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyTextLayout;

  @NonNull
  public final ImageView fabuGif;

  public EmptyViewBossHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyFabuText,
      @NonNull LinearLayout emptyFabuLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView emptyText, @NonNull LinearLayout emptyTextLayout,
      @NonNull ImageView fabuGif) {
    this.rootView = rootView;
    this.emptyFabuText = emptyFabuText;
    this.emptyFabuLayout = emptyFabuLayout;
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
    this.emptyTextLayout = emptyTextLayout;
    this.fabuGif = fabuGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBossHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first view that
    // was not found; the error path below depends on it.
    int id;
    missingId: {
      id = R.id.emptyFabu;
      // The field is called emptyFabuText but is filled from the emptyFabu id, so a search of the
      // layout for emptyFabuText will not find it.
      TextView emptyFabuText = ViewBindings.findChildViewById(rootView, id);
      if (emptyFabuText == null) {
        break missingId;
      }

      id = R.id.emptyFabuLayout;
      LinearLayout emptyFabuLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyFabuLayout == null) {
        break missingId;
      }

      // rootLayout is the same object as rootView, cast to LinearLayout, so both fields point at
      // one view; a root of another type fails here with ClassCastException, before the remaining
      // lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.emptyTextLayout;
      LinearLayout emptyTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextLayout == null) {
        break missingId;
      }

      id = R.id.fabuGif;
      ImageView fabuGif = ViewBindings.findChildViewById(rootView, id);
      if (fabuGif == null) {
        break missingId;
      }

      return new EmptyViewBossHomeBinding((LinearLayout) rootView, emptyFabuText, emptyFabuLayout,
          rootLayout, emptyText, emptyTextLayout, fabuGif);
    }
    // Reached only by a break. For example, if emptyFabu is found but emptyFabuLayout is not,
    // getResourceName gives a name such as "com.daltato.gongyou:id/emptyFabuLayout", and that name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
