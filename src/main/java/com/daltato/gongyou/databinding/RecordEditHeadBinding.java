/*
 * Holds direct references to the views of one LinearLayout-rooted layout, so callers can reach its
 * twenty-two named children without repeated id lookups. The static bind method looks each child
 * up under the given root in a fixed order. It wraps the two included key panels with
 * RecordNewWriteKeyBinding.bind and passes everything to the constructor. If any lookup fails, no
 * instance is built and a NullPointerException names the first missing id. All fields are final,
 * so the binding never changes once constructed.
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

/**
 * Each field is assigned once in the constructor and never reassigned; the class is final, so
 * these references are the binding's whole state.
 */
public final class RecordEditHeadBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it so callers can attach or
   * show the whole layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout baoLayout;

  @NonNull
  public final LinearLayout hasModifyLayout;

  @NonNull
  public final LinearLayout jiLayout;

  @NonNull
  public final TextView jiaGong;

  @NonNull
  public final TextView jiaTime;

  @NonNull
  public final TextView jiaUnit;

  @NonNull
  public final TextView jiaWu;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final ImageView timeWriteAdd1;

  @NonNull
  public final ImageView timeWriteAdd2;

  @NonNull
  public final ImageView timeWriteArrow1;

  @NonNull
  public final ImageView timeWriteArrow2;

  @NonNull
  public final EditText timeWriteEdit1;

  @NonNull
  public final EditText timeWriteEdit2;

  /**
   * Not a view but a nested binding over the included panel found under id timeWriteKey1; that
   * panel's own children are reached through it, e.g. timeWriteKey1.timeWriteKeyRecycler.
   */
  @NonNull
  public final RecordNewWriteKeyBinding timeWriteKey1;

  /**
   * A separate RecordNewWriteKeyBinding instance whose children share ids with timeWriteKey1's,
   * but each was searched only under its own panel, so the two never resolve to the same views.
   */
  @NonNull
  public final RecordNewWriteKeyBinding timeWriteKey2;

  @NonNull
  public final ImageView timeWriteReduce1;

  @NonNull
  public final ImageView timeWriteReduce2;

  @NonNull
  public final LinearLayout toStatLayout;

  public RecordEditHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baoLayout,
      @NonNull LinearLayout hasModifyLayout, @NonNull LinearLayout jiLayout,
      @NonNull TextView jiaGong, @NonNull TextView jiaTime, @NonNull TextView jiaUnit,
      @NonNull TextView jiaWu, @NonNull TextView moneyTv, @NonNull EditText remarkEt,
      @NonNull RecyclerView rvPhoto, @NonNull ImageView takePhoto, @NonNull ImageView timeWriteAdd1,
      @NonNull ImageView timeWriteAdd2, @NonNull ImageView timeWriteArrow1,
      @NonNull ImageView timeWriteArrow2, @NonNull EditText timeWriteEdit1,
      @NonNull EditText timeWriteEdit2, @NonNull RecordNewWriteKeyBinding timeWriteKey1,
      @NonNull RecordNewWriteKeyBinding timeWriteKey2, @NonNull ImageView timeWriteReduce1,
      @NonNull ImageView timeWriteReduce2, @NonNull LinearLayout toStatLayout) {
    this.rootView = rootView;
    this.baoLayout = baoLayout;
    this.hasModifyLayout = hasModifyLayout;
    this.jiLayout = jiLayout;
    this.jiaGong = jiaGong;
    this.jiaTime = jiaTime;
    this.jiaUnit = jiaUnit;
    this.jiaWu = jiaWu;
    this.moneyTv = moneyTv;
    this.remarkEt = remarkEt;
    this.rvPhoto = rvPhoto;
    this.takePhoto = takePhoto;
    this.timeWriteAdd1 = timeWriteAdd1;
    this.timeWriteAdd2 = timeWriteAdd2;
    this.timeWriteArrow1 = timeWriteArrow1;
    this.timeWriteArrow2 = timeWriteArrow2;
    this.timeWriteEdit1 = timeWriteEdit1;
    this.timeWriteEdit2 = timeWriteEdit2;
    this.timeWriteKey1 = timeWriteKey1;
    this.timeWriteKey2 = timeWriteKey2;
    this.timeWriteReduce1 = timeWriteReduce1;
    this.timeWriteReduce2 = timeWriteReduce2;
    this.toStatLayout = toStatLayout;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout whose subtree holds every listed id. Lookups run
   * in the order below and stop at the first miss, so once one fails the later ids are never
   * checked.
   */
  @NonNull
  public static RecordEditHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return, falling through to the throw; id always
    // holds the failing lookup's id because each step sets it before searching.
    missingId: {
      id = R.id.bao_layout;
      LinearLayout baoLayout = ViewBindings.findChildViewById(rootView, id);
      if (baoLayout == null) {
        break missingId;
      }

      id = R.id.hasModifyLayout;
      LinearLayout hasModifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasModifyLayout == null) {
        break missingId;
      }

      id = R.id.ji_layout;
      LinearLayout jiLayout = ViewBindings.findChildViewById(rootView, id);
      if (jiLayout == null) {
        break missingId;
      }

      id = R.id.jiaGong;
      TextView jiaGong = ViewBindings.findChildViewById(rootView, id);
      if (jiaGong == null) {
        break missingId;
      }

      id = R.id.jiaTime;
      TextView jiaTime = ViewBindings.findChildViewById(rootView, id);
      if (jiaTime == null) {
        break missingId;
      }

      id = R.id.jiaUnit;
      TextView jiaUnit = ViewBindings.findChildViewById(rootView, id);
      if (jiaUnit == null) {
        break missingId;
      }

      id = R.id.jiaWu;
      TextView jiaWu = ViewBindings.findChildViewById(rootView, id);
      if (jiaWu == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.remarkEt;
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

      id = R.id.timeWriteAdd1;
      ImageView timeWriteAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteAdd1 == null) {
        break missingId;
      }

      id = R.id.timeWriteAdd2;
      ImageView timeWriteAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteAdd2 == null) {
        break missingId;
      }

      id = R.id.timeWriteArrow1;
      ImageView timeWriteArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteArrow1 == null) {
        break missingId;
      }

      id = R.id.timeWriteArrow2;
      ImageView timeWriteArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteArrow2 == null) {
        break missingId;
      }

      id = R.id.timeWriteEdit1;
      EditText timeWriteEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteEdit1 == null) {
        break missingId;
      }

      id = R.id.timeWriteEdit2;
      EditText timeWriteEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteEdit2 == null) {
        break missingId;
      }

      id = R.id.timeWriteKey1;
      // Fetched as a plain View because only its children are bound; a miss here reports
      // timeWriteKey1 itself.
      View timeWriteKey1 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteKey1 == null) {
        break missingId;
      }
      // If the panel exists but lacks one of its own children, the nested bind throws its own
      // NullPointerException naming that inner id, which escapes this method directly rather than
      // through the break.
      RecordNewWriteKeyBinding binding_timeWriteKey1 = RecordNewWriteKeyBinding.bind(timeWriteKey1);

      id = R.id.timeWriteKey2;
      View timeWriteKey2 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteKey2 == null) {
        break missingId;
      }
      RecordNewWriteKeyBinding binding_timeWriteKey2 = RecordNewWriteKeyBinding.bind(timeWriteKey2);

      id = R.id.timeWriteReduce1;
      ImageView timeWriteReduce1 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteReduce1 == null) {
        break missingId;
      }

      id = R.id.timeWriteReduce2;
      ImageView timeWriteReduce2 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteReduce2 == null) {
        break missingId;
      }

      id = R.id.toStatLayout;
      LinearLayout toStatLayout = ViewBindings.findChildViewById(rootView, id);
      if (toStatLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is some other view type.
      return new RecordEditHeadBinding((LinearLayout) rootView, baoLayout, hasModifyLayout,
          jiLayout, jiaGong, jiaTime, jiaUnit, jiaWu, moneyTv, remarkEt, rvPhoto, takePhoto,
          timeWriteAdd1, timeWriteAdd2, timeWriteArrow1, timeWriteArrow2, timeWriteEdit1,
          timeWriteEdit2, binding_timeWriteKey1, binding_timeWriteKey2, timeWriteReduce1,
          timeWriteReduce2, toStatLayout);
    }
    // getResourceName turns the numeric id back into its full resource name, so a missing
    // bao_layout yields a message ending in id/bao_layout; if the id is unknown to these resources
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
