/*
 * Wraps a LinearLayout-rooted layout made of fourteen TextViews so callers can set text and
 * listeners through named fields instead of repeated lookups. bind takes an inflated root and
 * resolves each child id in a fixed order. It either returns a fully populated, immutable binding
 * or throws a NullPointerException naming the first id that was not found. getRoot hands back the
 * same root that bind received.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class GongdiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnGongdiAct;

  @NonNull
  public final TextView btnGongdiChange;

  @NonNull
  public final TextView btnGongdiEdit;

  @NonNull
  public final TextView gdItemGongzi;

  @NonNull
  public final TextView gdItemLeft;

  @NonNull
  public final TextView gdItemPaid;

  @NonNull
  public final TextView gdItemZongGong;

  @NonNull
  public final TextView gdItemZongGongUnit;

  @NonNull
  public final TextView gdItemZongTitle;

  @NonNull
  public final TextView gongdiItemType1;

  @NonNull
  public final TextView gongdiItemType2;

  @NonNull
  public final TextView gongdiItemTypeMo;

  @NonNull
  public final TextView gongdiName;

  @NonNull
  public final TextView lastJi;

  /**
   * Assigns each argument to its field unchanged; nothing here rejects null, so a binding built
   * directly rather than through bind can hold nulls despite the annotations.
   */
  public GongdiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGongdiAct,
      @NonNull TextView btnGongdiChange, @NonNull TextView btnGongdiEdit,
      @NonNull TextView gdItemGongzi, @NonNull TextView gdItemLeft, @NonNull TextView gdItemPaid,
      @NonNull TextView gdItemZongGong, @NonNull TextView gdItemZongGongUnit,
      @NonNull TextView gdItemZongTitle, @NonNull TextView gongdiItemType1,
      @NonNull TextView gongdiItemType2, @NonNull TextView gongdiItemTypeMo,
      @NonNull TextView gongdiName, @NonNull TextView lastJi) {
    this.rootView = rootView;
    this.btnGongdiAct = btnGongdiAct;
    this.btnGongdiChange = btnGongdiChange;
    this.btnGongdiEdit = btnGongdiEdit;
    this.gdItemGongzi = gdItemGongzi;
    this.gdItemLeft = gdItemLeft;
    this.gdItemPaid = gdItemPaid;
    this.gdItemZongGong = gdItemZongGong;
    this.gdItemZongGongUnit = gdItemZongGongUnit;
    this.gdItemZongTitle = gdItemZongTitle;
    this.gongdiItemType1 = gongdiItemType1;
    this.gongdiItemType2 = gongdiItemType2;
    this.gongdiItemTypeMo = gongdiItemTypeMo;
    this.gongdiName = gongdiName;
    this.lastJi = lastJi;
  }

  /**
   * Returns the same LinearLayout object that bind received, so the binding and the inflated view
   * always describe one view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GongdiItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; because it lives outside the missingId block, its
    // value survives a break and identifies the missing view for the message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so if both btnGongdiEdit
      // and lastJi are absent the exception names btnGongdiEdit and lastJi is never searched.
      id = R.id.btnGongdiAct;
      // findChildViewById searches below rootView and its generic result is cast by this
      // assignment, so a view that has this id but is not a TextView fails with ClassCastException
      // instead of the missing-view exception.
      TextView btnGongdiAct = ViewBindings.findChildViewById(rootView, id);
      if (btnGongdiAct == null) {
        break missingId;
      }

      id = R.id.btnGongdiChange;
      TextView btnGongdiChange = ViewBindings.findChildViewById(rootView, id);
      if (btnGongdiChange == null) {
        break missingId;
      }

      id = R.id.btnGongdiEdit;
      TextView btnGongdiEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnGongdiEdit == null) {
        break missingId;
      }

      id = R.id.gdItemGongzi;
      TextView gdItemGongzi = ViewBindings.findChildViewById(rootView, id);
      if (gdItemGongzi == null) {
        break missingId;
      }

      id = R.id.gdItemLeft;
      TextView gdItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (gdItemLeft == null) {
        break missingId;
      }

      id = R.id.gdItemPaid;
      TextView gdItemPaid = ViewBindings.findChildViewById(rootView, id);
      if (gdItemPaid == null) {
        break missingId;
      }

      id = R.id.gdItemZongGong;
      TextView gdItemZongGong = ViewBindings.findChildViewById(rootView, id);
      if (gdItemZongGong == null) {
        break missingId;
      }

      id = R.id.gdItemZongGongUnit;
      TextView gdItemZongGongUnit = ViewBindings.findChildViewById(rootView, id);
      if (gdItemZongGongUnit == null) {
        break missingId;
      }

      id = R.id.gdItemZongTitle;
      TextView gdItemZongTitle = ViewBindings.findChildViewById(rootView, id);
      if (gdItemZongTitle == null) {
        break missingId;
      }

      id = R.id.gongdiItemType1;
      TextView gongdiItemType1 = ViewBindings.findChildViewById(rootView, id);
      if (gongdiItemType1 == null) {
        break missingId;
      }

      id = R.id.gongdiItemType2;
      TextView gongdiItemType2 = ViewBindings.findChildViewById(rootView, id);
      if (gongdiItemType2 == null) {
        break missingId;
      }

      id = R.id.gongdiItemTypeMo;
      TextView gongdiItemTypeMo = ViewBindings.findChildViewById(rootView, id);
      if (gongdiItemTypeMo == null) {
        break missingId;
      }

      id = R.id.gongdiName;
      TextView gongdiName = ViewBindings.findChildViewById(rootView, id);
      if (gongdiName == null) {
        break missingId;
      }

      id = R.id.lastJi;
      TextView lastJi = ViewBindings.findChildViewById(rootView, id);
      if (lastJi == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups returned non-null views; the root must itself be a
      // LinearLayout or this cast throws ClassCastException.
      return new GongdiItemBinding((LinearLayout) rootView, btnGongdiAct, btnGongdiChange,
          btnGongdiEdit, gdItemGongzi, gdItemLeft, gdItemPaid, gdItemZongGong, gdItemZongGongUnit,
          gdItemZongTitle, gongdiItemType1, gongdiItemType2, gongdiItemTypeMo, gongdiName, lastJi);
    }
    // getResourceName turns the failed numeric id into its full package:type/entry name, so the
    // message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
