/*
 * Binds a LinearLayout root to five views inside it: two TextViews, an EditText, a RecyclerView
 * and an ImageView. bind looks up the five ids in field order and throws a NullPointerException
 * that names the first missing one. Otherwise it casts the root and constructs the binding, whose
 * fields and getRoot expose these views.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpDenounceActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView denTitle;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ImageView takePhoto;

  public EmpDenounceActivityBinding(@NonNull LinearLayout root, @NonNull TextView btnSave,
      @NonNull TextView denTitle, @NonNull EditText remarkEt, @NonNull RecyclerView rvPhoto,
      @NonNull ImageView takePhoto) {
    this.root = root;
    this.btnSave = btnSave;
    this.denTitle = denTitle;
    this.remarkEt = remarkEt;
    this.rvPhoto = rvPhoto;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmpDenounceActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.denTitle;
      TextView denTitle = ViewBindings.findChildViewById(rootView, id);
      if (denTitle == null) {
        break missingId;
      }

      id = R.id.remarkEt;
      // remarkEt takes the type EditText from this assignment, so a view with this id that is not
      // an EditText throws ClassCastException here rather than reaching the missing-view path.
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      return new EmpDenounceActivityBinding((LinearLayout) rootView, btnSave, denTitle, remarkEt,
          rvPhoto, takePhoto);
    }
    // If, for example, btnSave and denTitle exist but remarkEt does not, id is R.id.remarkEt here,
    // and rvPhoto and takePhoto were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
