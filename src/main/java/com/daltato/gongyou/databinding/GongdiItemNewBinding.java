/*
 * Wraps a LinearLayout-rooted layout of thirteen TextViews, one plain View and one ImageView,
 * exposing them as named final fields. bind takes an inflated root and checks each required id in
 * a fixed order. It stops at the first id it cannot find and reports it through a
 * NullPointerException; otherwise it returns an immutable binding. getRoot returns that same root.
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

public final class GongdiItemNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnGongdiAct;

  @NonNull
  public final TextView btnGongdiChange;

  @NonNull
  public final TextView btnGongdiEdit;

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
  public final View gongdiItemTypeMoDot;

  @NonNull
  public final TextView gongdiItemTypeZi;

  @NonNull
  public final TextView gongdiName;

  @NonNull
  public final ImageView lastJi;

  /**
   * Copies every argument into its field without validation; only bind checks that each view
   * exists, so constructing this directly skips that guarantee.
   */
  public GongdiItemNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGongdiAct,
      @NonNull TextView btnGongdiChange, @NonNull TextView btnGongdiEdit,
      @NonNull TextView gdItemPaid, @NonNull TextView gdItemZongGong,
      @NonNull TextView gdItemZongGongUnit, @NonNull TextView gdItemZongTitle,
      @NonNull TextView gongdiItemType1, @NonNull TextView gongdiItemType2,
      @NonNull TextView gongdiItemTypeMo, @NonNull View gongdiItemTypeMoDot,
      @NonNull TextView gongdiItemTypeZi, @NonNull TextView gongdiName, @NonNull ImageView lastJi) {
    this.rootView = rootView;
    this.btnGongdiAct = btnGongdiAct;
    this.btnGongdiChange = btnGongdiChange;
    this.btnGongdiEdit = btnGongdiEdit;
    this.gdItemPaid = gdItemPaid;
    this.gdItemZongGong = gdItemZongGong;
    this.gdItemZongGongUnit = gdItemZongGongUnit;
    this.gdItemZongTitle = gdItemZongTitle;
    this.gongdiItemType1 = gongdiItemType1;
    this.gongdiItemType2 = gongdiItemType2;
    this.gongdiItemTypeMo = gongdiItemTypeMo;
    this.gongdiItemTypeMoDot = gongdiItemTypeMoDot;
    this.gongdiItemTypeZi = gongdiItemTypeZi;
    this.gongdiName = gongdiName;
    this.lastJi = lastJi;
  }

  /**
   * Returns the root LinearLayout that bind was given, not a copy, so changes made through it show
   * in the displayed row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GongdiItemNewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id whose lookup
    // failed, which the message below then names.
    int id;
    missingId: {
      // Order matters for diagnosis: if gdItemPaid and gongdiItemTypeZi are both absent, the
      // exception names gdItemPaid, because the search stops there and later ids are never tried.
      id = R.id.btnGongdiAct;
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

      id = R.id.gongdiItemTypeMoDot;
      // Bound as a plain View, so any view class carrying this id is accepted; only its absence
      // fails.
      View gongdiItemTypeMoDot = ViewBindings.findChildViewById(rootView, id);
      if (gongdiItemTypeMoDot == null) {
        break missingId;
      }

      id = R.id.gongdiItemTypeZi;
      TextView gongdiItemTypeZi = ViewBindings.findChildViewById(rootView, id);
      if (gongdiItemTypeZi == null) {
        break missingId;
      }

      id = R.id.gongdiName;
      TextView gongdiName = ViewBindings.findChildViewById(rootView, id);
      if (gongdiName == null) {
        break missingId;
      }

      id = R.id.lastJi;
      // Here lastJi is bound as an ImageView, while GongdiItemBinding binds the same R.id.lastJi
      // as a TextView. Each binding therefore works only with the layout whose view at that id has
      // the matching class; otherwise this assignment throws ClassCastException.
      ImageView lastJi = ViewBindings.findChildViewById(rootView, id);
      if (lastJi == null) {
        break missingId;
      }

      // Reached only if all fourteen child lookups succeeded; the root itself must be a
      // LinearLayout or this cast throws ClassCastException.
      return new GongdiItemNewBinding((LinearLayout) rootView, btnGongdiAct, btnGongdiChange,
          btnGongdiEdit, gdItemPaid, gdItemZongGong, gdItemZongGongUnit, gdItemZongTitle,
          gongdiItemType1, gongdiItemType2, gongdiItemTypeMo, gongdiItemTypeMoDot,
          gongdiItemTypeZi, gongdiName, lastJi);
    }
    // getResourceName converts the failed numeric id into its full resource name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
