/*
 * Holds typed references to the views of a LinearLayout-rooted screen: two Buttons, an EditText,
 * two ImageViews and two TextViews. A caller passes an already inflated root View to bind. bind
 * looks up each required child by resource id and throws a NullPointerException naming the first
 * id it cannot find. Otherwise it builds an immutable instance whose public final fields and
 * getRoot give direct access to those views.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class GongdiEditActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView gongdiEditAddr;

  @NonNull
  public final ImageView gongdiEditDefault;

  @NonNull
  public final EditText gongdiEditName;

  @NonNull
  public final ImageView mapAddrIc;

  @NonNull
  public final TextView salaryEditHint;

  public GongdiEditActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnDelete, @NonNull TextView gongdiEditAddr,
      @NonNull ImageView gongdiEditDefault, @NonNull EditText gongdiEditName,
      @NonNull ImageView mapAddrIc, @NonNull TextView salaryEditHint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.gongdiEditAddr = gongdiEditAddr;
    this.gongdiEditDefault = gongdiEditDefault;
    this.gongdiEditName = gongdiEditName;
    this.mapAddrIc = mapAddrIc;
    this.salaryEditHint = salaryEditHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GongdiEditActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup just failed, and the message below can name it.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.gongdiEditAddr;
      TextView gongdiEditAddr = ViewBindings.findChildViewById(rootView, id);
      if (gongdiEditAddr == null) {
        break missingId;
      }

      id = R.id.gongdiEditDefault;
      ImageView gongdiEditDefault = ViewBindings.findChildViewById(rootView, id);
      if (gongdiEditDefault == null) {
        break missingId;
      }

      id = R.id.gongdiEditName;
      EditText gongdiEditName = ViewBindings.findChildViewById(rootView, id);
      if (gongdiEditName == null) {
        break missingId;
      }

      id = R.id.mapAddrIc;
      ImageView mapAddrIc = ViewBindings.findChildViewById(rootView, id);
      if (mapAddrIc == null) {
        break missingId;
      }

      id = R.id.salaryEditHint;
      TextView salaryEditHint = ViewBindings.findChildViewById(rootView, id);
      if (salaryEditHint == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root itself must be a LinearLayout,
      // otherwise this cast throws ClassCastException.
      return new GongdiEditActivityBinding((LinearLayout) rootView, btnConfirm, btnDelete,
          gongdiEditAddr, gongdiEditDefault, gongdiEditName, mapAddrIc, salaryEditHint);
    }
    // For example, if btnConfirm is found but btnDelete is not, id equals R.id.btnDelete here and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
