/*
 * Keeps typed references to a keypad layout rooted in a LinearLayout, with ten digit keys, a point
 * key, a delete key and a save key but no date key. bind finds these thirteen children by id in a
 * fixed order and returns a binding holding all of them. If any lookup fails, it throws with the
 * resource name of the first absent id.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class KeyboardViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView key0;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView key5;

  @NonNull
  public final TextView key6;

  @NonNull
  public final TextView key7;

  @NonNull
  public final TextView key8;

  @NonNull
  public final TextView key9;

  /**
   * Delete is a RelativeLayout rather than a TextView, so it cannot be handled in the same way as
   * the digit keys.
   */
  @NonNull
  public final RelativeLayout keyDel;

  @NonNull
  public final TextView keyPoint;

  @NonNull
  public final TextView keySave;

  /**
   * Arguments are stored unchecked; the lookups in bind are what ensure none of them is absent.
   */
  public KeyboardViewBinding(@NonNull LinearLayout rootView, @NonNull TextView key0,
      @NonNull TextView key1, @NonNull TextView key2, @NonNull TextView key3,
      @NonNull TextView key4, @NonNull TextView key5, @NonNull TextView key6,
      @NonNull TextView key7, @NonNull TextView key8, @NonNull TextView key9,
      @NonNull RelativeLayout keyDel, @NonNull TextView keyPoint, @NonNull TextView keySave) {
    this.rootView = rootView;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyDel = keyDel;
    this.keyPoint = keyPoint;
    this.keySave = keySave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardViewBinding bind(@NonNull View rootView) {
    // After a break, this still holds the last requested id, which the error path reports.
    int id;
    // Breaking out of this block skips the return and falls through to the error path. Lookups go
    // key0 to key9, then keyDel, keyPoint and key_save, so a layout missing both key9 and keyPoint
    // reports key9.
    missingId: {
      id = R.id.key0;
      TextView key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key1;
      TextView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      TextView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      TextView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      TextView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      TextView key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      TextView key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      TextView key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      TextView key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      TextView key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.keyDel;
      RelativeLayout keyDel = ViewBindings.findChildViewById(rootView, id);
      if (keyDel == null) {
        break missingId;
      }

      id = R.id.keyPoint;
      TextView keyPoint = ViewBindings.findChildViewById(rootView, id);
      if (keyPoint == null) {
        break missingId;
      }

      // The save key's id is key_save, not the field name, and that is the name an error message
      // would show.
      id = R.id.key_save;
      TextView keySave = ViewBindings.findChildViewById(rootView, id);
      if (keySave == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new KeyboardViewBinding((LinearLayout) rootView, key0, key1, key2, key3, key4, key5,
          key6, key7, key8, key9, keyDel, keyPoint, keySave);
    }
    // The numeric id becomes a readable resource name ending in id/ and the entry, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
