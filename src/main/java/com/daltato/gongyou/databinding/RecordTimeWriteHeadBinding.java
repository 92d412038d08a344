/*
 * Holds typed references to the views of the record_time_write_head layout so callers skip
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up every required child by id and fails on the first one absent, and the private constructor
 * then stores them. The four tabs each pair an ImageView and a TextView whose names share a
 * suffix, and all references stay fixed for the binding's lifetime.
 */
package com.daltato.gongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * Views of the shift tabs (白/早/中/晚) at the top of the time-entry screen.
 */
public final class RecordTimeWriteHeadBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, the same object bind received and getRoot returns; bind casts
   * it, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBai;

  @NonNull
  public final ImageView ivWan;

  @NonNull
  public final ImageView ivZao;

  @NonNull
  public final ImageView ivZhong;

  @NonNull
  public final LinearLayout tabFirst;

  @NonNull
  public final LinearLayout tabFourth;

  @NonNull
  public final LinearLayout tabSecond;

  @NonNull
  public final LinearLayout tabThird;

  @NonNull
  public final TextView tvBai;

  @NonNull
  public final TextView tvWan;

  @NonNull
  public final TextView tvZao;

  @NonNull
  public final TextView tvZhong;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private RecordTimeWriteHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBai, @NonNull ImageView ivWan, @NonNull ImageView ivZao, @NonNull ImageView ivZhong, @NonNull LinearLayout tabFirst, @NonNull LinearLayout tabFourth, @NonNull LinearLayout tabSecond, @NonNull LinearLayout tabThird, @NonNull TextView tvBai, @NonNull TextView tvWan, @NonNull TextView tvZao, @NonNull TextView tvZhong) {
    this.rootView = rootView;
    this.ivBai = ivBai;
    this.ivWan = ivWan;
    this.ivZao = ivZao;
    this.ivZhong = ivZhong;
    this.tabFirst = tabFirst;
    this.tabFourth = tabFourth;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
    this.tvBai = tvBai;
    this.tvWan = tvWan;
    this.tvZao = tvZao;
    this.tvZhong = tvZhong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater builds no layout params for the root, so whoever adds getRoot() to
   * a container supplies them.
   */
  @NonNull
  public static RecordTimeWriteHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordTimeWriteHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, because attaching there would make inflate return the
    // parent instead of this layout's root. parent is still passed so the root gets layout params
    // generated for it, and attaching is done by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.record_time_write_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordTimeWriteHeadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the view that was
    // missing. Ids are checked in this fixed order, so only the first absent one is reported.
    missingId: {
      id = R.id.ivBai;
      ImageView ivBai = ViewBindings.findChildViewById(rootView, id);
      if (ivBai == null) {
        break missingId;
      }

      id = R.id.ivWan;
      ImageView ivWan = ViewBindings.findChildViewById(rootView, id);
      if (ivWan == null) {
        break missingId;
      }

      id = R.id.ivZao;
      ImageView ivZao = ViewBindings.findChildViewById(rootView, id);
      if (ivZao == null) {
        break missingId;
      }

      id = R.id.ivZhong;
      ImageView ivZhong = ViewBindings.findChildViewById(rootView, id);
      if (ivZhong == null) {
        break missingId;
      }

      id = R.id.tabFirst;
      LinearLayout tabFirst = ViewBindings.findChildViewById(rootView, id);
      if (tabFirst == null) {
        break missingId;
      }

      id = R.id.tabFourth;
      LinearLayout tabFourth = ViewBindings.findChildViewById(rootView, id);
      if (tabFourth == null) {
        break missingId;
      }

      id = R.id.tabSecond;
      LinearLayout tabSecond = ViewBindings.findChildViewById(rootView, id);
      if (tabSecond == null) {
        break missingId;
      }

      id = R.id.tabThird;
      LinearLayout tabThird = ViewBindings.findChildViewById(rootView, id);
      if (tabThird == null) {
        break missingId;
      }

      id = R.id.tvBai;
      TextView tvBai = ViewBindings.findChildViewById(rootView, id);
      if (tvBai == null) {
        break missingId;
      }

      id = R.id.tvWan;
      TextView tvWan = ViewBindings.findChildViewById(rootView, id);
      if (tvWan == null) {
        break missingId;
      }

      id = R.id.tvZao;
      TextView tvZao = ViewBindings.findChildViewById(rootView, id);
      if (tvZao == null) {
        break missingId;
      }

      id = R.id.tvZhong;
      TextView tvZhong = ViewBindings.findChildViewById(rootView, id);
      if (tvZhong == null) {
        break missingId;
      }

      // Reached only when all twelve children were found.
      return new RecordTimeWriteHeadBinding((LinearLayout) rootView, ivBai, ivWan, ivZao, ivZhong, tabFirst, tabFourth, tabSecond, tabThird, tvBai, tvWan, tvZao, tvZhong);
    }
    // The numeric id is turned into its resource name so the message names the missing view;
    // NullPointerException is the failure type callers see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
