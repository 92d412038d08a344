/*
 * Keeps typed references to a keypad layout whose root is a LinearLayout: ten digit keys, a point
 * key, a delete key, a save key, and a date key with a separate text view. The static bind method
 * finds those fifteen child views by resource id in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find. A caller passes the root of the
 * inflated layout to bind and can later get that same root back through getRoot.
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

public final class KeyboardView2Binding implements ViewBinding {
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
   * The date key is bound as two views, the LinearLayout keyDate and the TextView keyDateTv, and
   * each is found by its own id.
   */
  @NonNull
  public final LinearLayout keyDate;

  @NonNull
  public final TextView keyDateTv;

  /**
   * Unlike the other keys, delete is bound as a RelativeLayout, so code that handles every key as
   * a TextView has to treat it separately.
   */
  @NonNull
  public final RelativeLayout keyDel;

  @NonNull
  public final TextView keyPoint;

  @NonNull
  public final TextView keySave;

  /**
   * Stores the references as given without checking them; bind is the path that first confirms
   * every view exists.
   */
  public KeyboardView2Binding(@NonNull LinearLayout rootView, @NonNull TextView key0,
      @NonNull TextView key1, @NonNull TextView key2, @NonNull TextView key3,
      @NonNull TextView key4, @NonNull TextView key5, @NonNull TextView key6,
      @NonNull TextView key7, @NonNull TextView key8, @NonNull TextView key9,
      @NonNull LinearLayout keyDate, @NonNull TextView keyDateTv, @NonNull RelativeLayout keyDel,
      @NonNull TextView keyPoint, @NonNull TextView keySave) {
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
    this.keyDate = keyDate;
    this.keyDateTv = keyDateTv;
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
  public static KeyboardView2Binding bind(@NonNull View rootView) {
    // Holds the id most recently requested, so after a break it identifies the view that was
    // missing.
    int id;
    // Any break leaves this block and skips the return, falling through to the error path; the
    // lookups run from key0 to key_save, so if both key3 and keyDel are absent the message names
    // key3.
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

      id = R.id.keyDate;
      LinearLayout keyDate = ViewBindings.findChildViewById(rootView, id);
      if (keyDate == null) {
        break missingId;
      }

      id = R.id.keyDateTv;
      TextView keyDateTv = ViewBindings.findChildViewById(rootView, id);
      if (keyDateTv == null) {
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

      // The save key is found under the id key_save, not keySave, so renaming the field alone does
      // not change which view is looked up.
      id = R.id.key_save;
      TextView keySave = ViewBindings.findChildViewById(rootView, id);
      if (keySave == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new KeyboardView2Binding((LinearLayout) rootView, key0, key1, key2, key3, key4, key5,
          key6, key7, key8, key9, keyDate, keyDateTv, keyDel, keyPoint, keySave);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a layout
    // lacking the delete key fails with a message ending in id/keyDel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
