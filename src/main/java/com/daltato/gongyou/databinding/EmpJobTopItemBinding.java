/*
 * Binds a layout with a LinearLayout root and one required TextView, found under R.id.jobTopTv and
 * stored as jobTopText.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpJobTopItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView jobTopText;

  public EmpJobTopItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView jobTopText) {
    this.rootLayout = rootLayout;
    this.jobTopText = jobTopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EmpJobTopItemBinding bind(@NonNull View rootView) {
    // Holds the only ID this method checks, so a missing child always yields a message naming the
    // jobTopTv resource.
    int id;
    missingId: {
      id = R.id.jobTopTv;
      TextView jobTopText = ViewBindings.findChildViewById(rootView, id);
      if (jobTopText == null) {
        break missingId;
      }

      // The cast happens only after the child is found, so an absent child is reported before a
      // wrong root type would be.
      return new EmpJobTopItemBinding((LinearLayout) rootView, jobTopText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
