/*
 * Binds a LinearLayout-rooted panel holding two TextViews and a RecyclerView.
 * RecordEditHeadBinding.bind calls this bind on each of its two included panels, so one layout can
 * be bound several times, each instance scoped to its own root. A missing child throws a
 * NullPointerException naming its id.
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

public final class RecordNewWriteKeyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field name differs from its layout id: it is found under R.id.shoudongshuru, which is the
   * name any missing-view message will show.
   */
  @NonNull
  public final TextView manualInputText;

  /**
   * Likewise found under R.id.timeWriteKeyRv, not an id matching this field's name.
   */
  @NonNull
  public final RecyclerView timeWriteKeyRecycler;

  @NonNull
  public final TextView timeWriteTitle;

  public RecordNewWriteKeyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView manualInputText, @NonNull RecyclerView timeWriteKeyRecycler,
      @NonNull TextView timeWriteTitle) {
    this.rootView = rootView;
    this.manualInputText = manualInputText;
    this.timeWriteKeyRecycler = timeWriteKeyRecycler;
    this.timeWriteTitle = timeWriteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordNewWriteKeyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Ids are searched only under the rootView passed in, which keeps two included copies of this
    // panel from resolving to each other's views.
    missingId: {
      id = R.id.shoudongshuru;
      TextView manualInputText = ViewBindings.findChildViewById(rootView, id);
      if (manualInputText == null) {
        break missingId;
      }

      id = R.id.timeWriteKeyRv;
      RecyclerView timeWriteKeyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteKeyRecycler == null) {
        break missingId;
      }

      id = R.id.timeWriteTitle;
      TextView timeWriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteTitle == null) {
        break missingId;
      }

      return new RecordNewWriteKeyBinding((LinearLayout) rootView, manualInputText,
          timeWriteKeyRecycler, timeWriteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
