/*
 * Binds a LinearLayout root for a writing screen: a TextView, an EditText, a RecyclerView, an
 * ImageView, three nested LinearLayouts and another TextView. bind resolves the nine child ids in
 * a fixed order and throws a NullPointerException naming the first id it cannot find. Otherwise it
 * returns an immutable binding whose fields and getRoot give direct access without further
 * lookups.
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

public final class GyqPublishWriteActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnFabu;

  @NonNull
  public final TextView gyqAddr;

  @NonNull
  public final LinearLayout gyqAddrLayout;

  @NonNull
  public final EditText gyqEdit;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final TextView recommendAddr;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final LinearLayout writeBottom;

  /**
   * Assigns every argument as given; nothing here checks for null, so only bind guarantees that
   * every field refers to a real view.
   */
  public GyqPublishWriteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFabu, @NonNull TextView gyqAddr, @NonNull LinearLayout gyqAddrLayout,
      @NonNull EditText gyqEdit, @NonNull LinearLayout photoLayout,
      @NonNull TextView recommendAddr, @NonNull RecyclerView rvPhoto, @NonNull ImageView takePhoto,
      @NonNull LinearLayout writeBottom) {
    this.rootView = rootView;
    this.btnFabu = btnFabu;
    this.gyqAddr = gyqAddr;
    this.gyqAddrLayout = gyqAddrLayout;
    this.gyqEdit = gyqEdit;
    this.photoLayout = photoLayout;
    this.recommendAddr = recommendAddr;
    this.rvPhoto = rvPhoto;
    this.takePhoto = takePhoto;
    this.writeBottom = writeBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GyqPublishWriteActivityBinding bind(@NonNull View rootView) {
    // Lives outside the missingId block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups stop at the first failure: if both gyqEdit and rvPhoto are absent, the message
      // names gyqEdit and rvPhoto is never searched.
      id = R.id.btnFabu;
      TextView btnFabu = ViewBindings.findChildViewById(rootView, id);
      if (btnFabu == null) {
        break missingId;
      }

      id = R.id.gyqAddr;
      TextView gyqAddr = ViewBindings.findChildViewById(rootView, id);
      if (gyqAddr == null) {
        break missingId;
      }

      id = R.id.gyqAddrLayout;
      LinearLayout gyqAddrLayout = ViewBindings.findChildViewById(rootView, id);
      if (gyqAddrLayout == null) {
        break missingId;
      }

      id = R.id.gyqEdit;
      EditText gyqEdit = ViewBindings.findChildViewById(rootView, id);
      if (gyqEdit == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.recommendAddr;
      TextView recommendAddr = ViewBindings.findChildViewById(rootView, id);
      if (recommendAddr == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      // Bound only as a RecyclerView reference; no adapter or layout manager is set here, so the
      // caller must attach them before the list can show items.
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.writeBottom;
      // Checked last, so it is reported only when all eight earlier views were found.
      LinearLayout writeBottom = ViewBindings.findChildViewById(rootView, id);
      if (writeBottom == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must itself be a LinearLayout or
      // this cast throws ClassCastException.
      return new GyqPublishWriteActivityBinding((LinearLayout) rootView, btnFabu, gyqAddr,
          gyqAddrLayout, gyqEdit, photoLayout, recommendAddr, rvPhoto, takePhoto, writeBottom);
    }
    // getResourceName converts the failed numeric id into its full resource name, so the exception
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
