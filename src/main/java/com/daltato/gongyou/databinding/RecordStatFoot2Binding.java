/*
 * Binds a small LinearLayout-rooted footer holding one TextView, used as the nested footer binding
 * by both stat fragment bindings.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class RecordStatFoot2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnShareWechat;

  public RecordStatFoot2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShareWechat) {
    this.rootView = rootView;
    this.btnShareWechat = btnShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStatFoot2Binding bind(@NonNull View rootView) {
    // Even with a single lookup, the labeled block routes a miss to the throw; id is set to
    // btnShareWechat before the search, so the message names it.
    int id;
    missingId: {
      id = R.id.btnShareWechat;
      TextView btnShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechat == null) {
        break missingId;
      }

      // The included footer's root must be a LinearLayout, or the outer bind fails here with
      // ClassCastException.
      return new RecordStatFoot2Binding((LinearLayout) rootView, btnShareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
