/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and two TextViews. bind looks them
 * up in a fixed order (tagInner, tagTv, then tagTvMulti) and stops at the first one missing,
 * naming that ID in a NullPointerException. Only when all three are found does it cast the root
 * and build the binding.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpJobTagItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from R.id.tagInner; tagText and tagTextMulti below come from R.id.tagTv and
   * R.id.tagTvMulti.
   */
  @NonNull
  public final RecyclerView tagInnerRecycler;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tagTextMulti;

  public EmpJobTagItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView tagInnerRecycler, @NonNull TextView tagText,
      @NonNull TextView tagTextMulti) {
    this.rootLayout = rootLayout;
    this.tagInnerRecycler = tagInnerRecycler;
    this.tagText = tagText;
    this.tagTextMulti = tagTextMulti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EmpJobTagItemBinding bind(@NonNull View rootView) {
    // Example: if tagInner and tagTv are found but tagTvMulti is not, id still holds
    // R.id.tagTvMulti when the block breaks, so that name is reported.
    int id;
    missingId: {
      id = R.id.tagInner;
      RecyclerView tagInnerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagInnerRecycler == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tagTvMulti;
      TextView tagTextMulti = ViewBindings.findChildViewById(rootView, id);
      if (tagTextMulti == null) {
        break missingId;
      }

      return new EmpJobTagItemBinding((LinearLayout) rootView, tagInnerRecycler, tagText,
          tagTextMulti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
