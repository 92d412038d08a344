/*
 * Holds typed references to the views of one screen layout so callers read them as fields instead
 * of repeating lookups: two text inputs, status text and image views, a confirm button, and front
 * and back image panels. The static bind method takes an already inflated root, finds each
 * required child by resource id in a fixed order, and passes them all to the constructor. getRoot
 * then returns the scrolling container they sit under. Every field is final and set once, so a
 * binding never changes after construction. A layout that lacks any listed id fails inside bind
 * with an exception, rather than later with a null field.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpIdentityActivityBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy. bind casts whatever view it receives to NestedScrollView, so the
   * layout's outermost element must be that type or a subclass of it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText addWorkerIdcard;

  @NonNull
  public final EditText addWorkerName;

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
  public final TextView authStatusReason;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView idCardBackDelete;

  @NonNull
  public final ImageView idCardBackIv;

  @NonNull
  public final RelativeLayout idCardBackLayout;

  @NonNull
  public final TextView idCardBackTv;

  @NonNull
  public final ImageView idCardFrontDelete;

  @NonNull
  public final ImageView idCardFrontIv;

  @NonNull
  public final RelativeLayout idCardFrontLayout;

  @NonNull
  public final TextView idCardFrontTv;

  @NonNull
  public final LinearLayout idCardLayout;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Stores each view exactly as given and checks nothing. Only bind verifies that every view was
   * found, so a direct caller must pass non-null views that really belong to the same layout.
   */
  public EmpIdentityActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText addWorkerIdcard, @NonNull EditText addWorkerName,
      @NonNull TextView authStatus, @NonNull TextView authStatus2,
      @NonNull TextView authStatusChange, @NonNull ImageView authStatusImg,
      @NonNull LinearLayout authStatusLayout, @NonNull TextView authStatusReason,
      @NonNull Button btnConfirm, @NonNull ImageView idCardBackDelete,
      @NonNull ImageView idCardBackIv, @NonNull RelativeLayout idCardBackLayout,
      @NonNull TextView idCardBackTv, @NonNull ImageView idCardFrontDelete,
      @NonNull ImageView idCardFrontIv, @NonNull RelativeLayout idCardFrontLayout,
      @NonNull TextView idCardFrontTv, @NonNull LinearLayout idCardLayout,
      @NonNull LinearLayout nameLayout) {
    this.rootView = rootView;
    this.addWorkerIdcard = addWorkerIdcard;
    this.addWorkerName = addWorkerName;
    this.authStatus = authStatus;
    this.authStatus2 = authStatus2;
    this.authStatusChange = authStatusChange;
    this.authStatusImg = authStatusImg;
    this.authStatusLayout = authStatusLayout;
    this.authStatusReason = authStatusReason;
    this.btnConfirm = btnConfirm;
    this.idCardBackDelete = idCardBackDelete;
    this.idCardBackIv = idCardBackIv;
    this.idCardBackLayout = idCardBackLayout;
    this.idCardBackTv = idCardBackTv;
    this.idCardFrontDelete = idCardFrontDelete;
    this.idCardFrontIv = idCardFrontIv;
    this.idCardFrontLayout = idCardFrontLayout;
    this.idCardFrontTv = idCardFrontTv;
    this.idCardLayout = idCardLayout;
    this.nameLayout = nameLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Use this on a view whose children are already inflated. Calling it twice on the same root
   * builds two bindings that hold the same view objects.
   */
  @NonNull
  public static EmpIdentityActivityBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so when control breaks out of the block it
    // still names the exact view that was missing.
    int id;
    // Labelled block: each break skips the return at its end and lands on the error path below.
    // Because the block ends in a return, that path is reached only after a failed lookup.
    missingId: {
      id = R.id.addWorkerIdcard;
      // The return type is inferred from the variable, so a view with this id but another widget
      // class throws ClassCastException here instead of reaching the null check.
      EditText addWorkerIdcard = ViewBindings.findChildViewById(rootView, id);
      if (addWorkerIdcard == null) {
        break missingId;
      }

      id = R.id.addWorkerName;
      EditText addWorkerName = ViewBindings.findChildViewById(rootView, id);
      if (addWorkerName == null) {
        break missingId;
      }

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

      id = R.id.authStatusReason;
      TextView authStatusReason = ViewBindings.findChildViewById(rootView, id);
      if (authStatusReason == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.idCardBackDelete;
      ImageView idCardBackDelete = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackDelete == null) {
        break missingId;
      }

      id = R.id.idCardBackIv;
      ImageView idCardBackIv = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackIv == null) {
        break missingId;
      }

      id = R.id.idCardBackLayout;
      RelativeLayout idCardBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackLayout == null) {
        break missingId;
      }

      id = R.id.idCardBackTv;
      TextView idCardBackTv = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackTv == null) {
        break missingId;
      }

      id = R.id.idCardFrontDelete;
      ImageView idCardFrontDelete = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontDelete == null) {
        break missingId;
      }

      id = R.id.idCardFrontIv;
      ImageView idCardFrontIv = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontIv == null) {
        break missingId;
      }

      id = R.id.idCardFrontLayout;
      RelativeLayout idCardFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontLayout == null) {
        break missingId;
      }

      id = R.id.idCardFrontTv;
      TextView idCardFrontTv = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontTv == null) {
        break missingId;
      }

      id = R.id.idCardLayout;
      LinearLayout idCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardLayout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. If the root is not a NestedScrollView, the
      // cast throws ClassCastException, not the NullPointerException below.
      return new EmpIdentityActivityBinding((NestedScrollView) rootView, addWorkerIdcard,
          addWorkerName, authStatus, authStatus2, authStatusChange, authStatusImg, authStatusLayout,
          authStatusReason, btnConfirm, idCardBackDelete, idCardBackIv, idCardBackLayout,
          idCardBackTv, idCardFrontDelete, idCardFrontIv, idCardFrontLayout, idCardFrontTv,
          idCardLayout, nameLayout);
    }
    // Turns the failing numeric id into its full resource name. For example, if the addWorkerName
    // lookup returned null, id equals R.id.addWorkerName and the name reads as the app package
    // followed by ":id/addWorkerName".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so when several are missing only the earliest one in
    // the order above is reported. The next one shows up only after that one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
