/*
 * Binds a NestedScrollView root to eighteen views found inside it, each held in a final public
 * field: eight TextViews, six LinearLayouts, three ImageViews and one EditText. bind looks up the
 * eighteen ids strictly in field order. The first one with no matching view ends the labeled
 * block, so a NullPointerException names it. With every view found, bind casts the root to
 * NestedScrollView and passes all nineteen references, root first, to the constructor, after which
 * the instance only exposes them.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpCompanyCertActivityBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings, this root is a NestedScrollView, so
   * getRoot returns that type and bind needs rootView to be one.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView authStatus;

  @NonNull
  public final TextView authStatus2;

  @NonNull
  public final TextView authStatusChange;

  @NonNull
  public final ImageView authStatusImg;

  @NonNull
  public final LinearLayout authStatusLayout;

  @NonNull
  public final TextView btnCommit;

  /**
   * btnUpload is a LinearLayout, not a TextView like btnCommit, so code using it is limited to
   * LinearLayout and View methods.
   */
  @NonNull
  public final LinearLayout btnUpload;

  @NonNull
  public final ImageView certIv;

  @NonNull
  public final EditText certName;

  @NonNull
  public final TextView certNum;

  @NonNull
  public final TextView fuwuxieyi;

  @NonNull
  public final ImageView icCamera;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout noPassLayout;

  @NonNull
  public final TextView noPassLayoutTv;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final LinearLayout zhuyiLayout;

  /**
   * Parameters are positional and many neighbours share a type; for example, authStatus,
   * authStatus2 and authStatusChange are three TextViews in a row, so a swapped argument compiles
   * and binds the wrong field. The constructor stores the arguments without checks.
   */
  public EmpCompanyCertActivityBinding(@NonNull NestedScrollView root,
      @NonNull TextView authStatus, @NonNull TextView authStatus2,
      @NonNull TextView authStatusChange, @NonNull ImageView authStatusImg,
      @NonNull LinearLayout authStatusLayout, @NonNull TextView btnCommit,
      @NonNull LinearLayout btnUpload, @NonNull ImageView certIv, @NonNull EditText certName,
      @NonNull TextView certNum, @NonNull TextView fuwuxieyi, @NonNull ImageView icCamera,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout noPassLayout,
      @NonNull TextView noPassLayoutTv, @NonNull LinearLayout picLayout, @NonNull TextView tvUpload,
      @NonNull LinearLayout zhuyiLayout) {
    this.root = root;
    this.authStatus = authStatus;
    this.authStatus2 = authStatus2;
    this.authStatusChange = authStatusChange;
    this.authStatusImg = authStatusImg;
    this.authStatusLayout = authStatusLayout;
    this.btnCommit = btnCommit;
    this.btnUpload = btnUpload;
    this.certIv = certIv;
    this.certName = certName;
    this.certNum = certNum;
    this.fuwuxieyi = fuwuxieyi;
    this.icCamera = icCamera;
    this.nameLayout = nameLayout;
    this.noPassLayout = noPassLayout;
    this.noPassLayoutTv = noPassLayoutTv;
    this.picLayout = picLayout;
    this.tvUpload = tvUpload;
    this.zhuyiLayout = zhuyiLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Takes an already built view tree; bind only searches it and neither inflates nor changes any
   * view.
   */
  @NonNull
  public static EmpCompanyCertActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With eighteen lookups, a break at, say, the eleventh (certNum) means the first ten were
    // found and the last seven were never searched; id then holds R.id.certNum for the message.
    missingId: {
      id = R.id.authStatus;
      TextView authStatus = ViewBindings.findChildViewById(rootView, id);
      if (authStatus == null) {
        break missingId;
      }

      id = R.id.authStatus2;
      TextView authStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (authStatus2 == null) {
        break missingId;
      }

      id = R.id.authStatusChange;
      TextView authStatusChange = ViewBindings.findChildViewById(rootView, id);
      if (authStatusChange == null) {
        break missingId;
      }

      id = R.id.authStatusImg;
      ImageView authStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (authStatusImg == null) {
        break missingId;
      }

      id = R.id.authStatusLayout;
      LinearLayout authStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (authStatusLayout == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      LinearLayout btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.certIv;
      ImageView certIv = ViewBindings.findChildViewById(rootView, id);
      if (certIv == null) {
        break missingId;
      }

      id = R.id.certName;
      // certName is the one EditText; since findChildViewById infers its type from this
      // assignment, a view with this id of another type throws ClassCastException here instead of
      // the missing-view NullPointerException.
      EditText certName = ViewBindings.findChildViewById(rootView, id);
      if (certName == null) {
        break missingId;
      }

      id = R.id.certNum;
      TextView certNum = ViewBindings.findChildViewById(rootView, id);
      if (certNum == null) {
        break missingId;
      }

      id = R.id.fuwuxieyi;
      TextView fuwuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (fuwuxieyi == null) {
        break missingId;
      }

      id = R.id.icCamera;
      ImageView icCamera = ViewBindings.findChildViewById(rootView, id);
      if (icCamera == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.noPassLayout;
      LinearLayout noPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPassLayout == null) {
        break missingId;
      }

      id = R.id.noPassLayoutTv;
      TextView noPassLayoutTv = ViewBindings.findChildViewById(rootView, id);
      if (noPassLayoutTv == null) {
        break missingId;
      }

      id = R.id.picLayout;
      LinearLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.zhuyiLayout;
      LinearLayout zhuyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhuyiLayout == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all eighteen lookups succeed, so any missing
      // child is reported before a wrong root type raises ClassCastException.
      return new EmpCompanyCertActivityBinding((NestedScrollView) rootView, authStatus, authStatus2,
          authStatusChange, authStatusImg, authStatusLayout, btnCommit, btnUpload, certIv, certName,
          certNum, fuwuxieyi, icCamera, nameLayout, noPassLayout, noPassLayoutTv, picLayout,
          tvUpload, zhuyiLayout);
    }
    // getResourceName gives the full package:type/entry name of the id that was last assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
