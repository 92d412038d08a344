/*
 * Holds typed references to the views of a section whose root is a LinearLayout.
 * HomeFragmentBinding.bind builds it from its homeTopLayout child. The static bind method looks up
 * 21 views below the given root: six numbered views from each of three sets, then three layouts.
 * Any missing view ends the call with a NullPointerException naming its resource. Only when all
 * are found does it cast the root and call the constructor, and getRoot then returns that root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class JzHomeTopViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. When reached through HomeFragmentBinding, this
   * is the view with ID homeTopLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * jzNumber1 to jzNumber6, jzTitle1 to jzTitle6 and jzUnit1 to jzUnit6 are three sets of six
   * separate TextView fields, not arrays. Code that updates all of one set must name each field,
   * for example jzNumber1 through jzNumber6.
   */
  @NonNull
  public final TextView jzNumber1;

  @NonNull
  public final TextView jzNumber2;

  @NonNull
  public final TextView jzNumber3;

  @NonNull
  public final TextView jzNumber4;

  @NonNull
  public final TextView jzNumber5;

  @NonNull
  public final TextView jzNumber6;

  @NonNull
  public final TextView jzTitle1;

  @NonNull
  public final TextView jzTitle2;

  @NonNull
  public final TextView jzTitle3;

  @NonNull
  public final TextView jzTitle4;

  @NonNull
  public final TextView jzTitle5;

  @NonNull
  public final TextView jzTitle6;

  @NonNull
  public final TextView jzUnit1;

  @NonNull
  public final TextView jzUnit2;

  @NonNull
  public final TextView jzUnit3;

  @NonNull
  public final TextView jzUnit4;

  @NonNull
  public final TextView jzUnit5;

  @NonNull
  public final TextView jzUnit6;

  /**
   * The three layout fields have different types: topLayout2 and topLayout33 are LinearLayout,
   * while topLayout31 is the androidx ConstraintLayout.
   */
  @NonNull
  public final LinearLayout topLayout2;

  @NonNull
  public final ConstraintLayout topLayout31;

  @NonNull
  public final LinearLayout topLayout33;

  /**
   * Takes 22 arguments: the root, 18 TextViews in a row, then three layouts. Because the 18
   * TextViews share one type, a call that misorders them still compiles and silently binds fields
   * to the wrong views.
   */
  public JzHomeTopViewBinding(@NonNull LinearLayout rootView, @NonNull TextView jzNumber1,
      @NonNull TextView jzNumber2, @NonNull TextView jzNumber3, @NonNull TextView jzNumber4,
      @NonNull TextView jzNumber5, @NonNull TextView jzNumber6, @NonNull TextView jzTitle1,
      @NonNull TextView jzTitle2, @NonNull TextView jzTitle3, @NonNull TextView jzTitle4,
      @NonNull TextView jzTitle5, @NonNull TextView jzTitle6, @NonNull TextView jzUnit1,
      @NonNull TextView jzUnit2, @NonNull TextView jzUnit3, @NonNull TextView jzUnit4,
      @NonNull TextView jzUnit5, @NonNull TextView jzUnit6, @NonNull LinearLayout topLayout2,
      @NonNull ConstraintLayout topLayout31, @NonNull LinearLayout topLayout33) {
    this.rootView = rootView;
    this.jzNumber1 = jzNumber1;
    this.jzNumber2 = jzNumber2;
    this.jzNumber3 = jzNumber3;
    this.jzNumber4 = jzNumber4;
    this.jzNumber5 = jzNumber5;
    this.jzNumber6 = jzNumber6;
    this.jzTitle1 = jzTitle1;
    this.jzTitle2 = jzTitle2;
    this.jzTitle3 = jzTitle3;
    this.jzTitle4 = jzTitle4;
    this.jzTitle5 = jzTitle5;
    this.jzTitle6 = jzTitle6;
    this.jzUnit1 = jzUnit1;
    this.jzUnit2 = jzUnit2;
    this.jzUnit3 = jzUnit3;
    this.jzUnit4 = jzUnit4;
    this.jzUnit5 = jzUnit5;
    this.jzUnit6 = jzUnit6;
    this.topLayout2 = topLayout2;
    this.topLayout31 = topLayout31;
    this.topLayout33 = topLayout33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JzHomeTopViewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the lookup that failed, for
    // the message built below.
    int id;
    missingId: {
      // Lookups run numbers 1–6, then titles 1–6, then units 1–6, then the three layouts. If
      // several views are missing, only the first in this order is reported.
      id = R.id.jz_number1;
      // A view of a different class under this ID fails at this assignment with
      // ClassCastException, not with the missing-view exception.
      TextView jzNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (jzNumber1 == null) {
        break missingId;
      }

      id = R.id.jz_number2;
      TextView jzNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (jzNumber2 == null) {
        break missingId;
      }

      id = R.id.jz_number3;
      TextView jzNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (jzNumber3 == null) {
        break missingId;
      }

      id = R.id.jz_number4;
      TextView jzNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (jzNumber4 == null) {
        break missingId;
      }

      id = R.id.jz_number5;
      TextView jzNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (jzNumber5 == null) {
        break missingId;
      }

      id = R.id.jz_number6;
      TextView jzNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (jzNumber6 == null) {
        break missingId;
      }

      id = R.id.jz_title1;
      TextView jzTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (jzTitle1 == null) {
        break missingId;
      }

      id = R.id.jz_title2;
      TextView jzTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (jzTitle2 == null) {
        break missingId;
      }

      id = R.id.jz_title3;
      TextView jzTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (jzTitle3 == null) {
        break missingId;
      }

      id = R.id.jz_title4;
      TextView jzTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (jzTitle4 == null) {
        break missingId;
      }

      id = R.id.jz_title5;
      TextView jzTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (jzTitle5 == null) {
        break missingId;
      }

      id = R.id.jz_title6;
      TextView jzTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (jzTitle6 == null) {
        break missingId;
      }

      id = R.id.jz_unit1;
      TextView jzUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (jzUnit1 == null) {
        break missingId;
      }

      id = R.id.jz_unit2;
      TextView jzUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (jzUnit2 == null) {
        break missingId;
      }

      id = R.id.jz_unit3;
      TextView jzUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (jzUnit3 == null) {
        break missingId;
      }

      id = R.id.jz_unit4;
      TextView jzUnit4 = ViewBindings.findChildViewById(rootView, id);
      if (jzUnit4 == null) {
        break missingId;
      }

      id = R.id.jz_unit5;
      TextView jzUnit5 = ViewBindings.findChildViewById(rootView, id);
      if (jzUnit5 == null) {
        break missingId;
      }

      id = R.id.jz_unit6;
      TextView jzUnit6 = ViewBindings.findChildViewById(rootView, id);
      if (jzUnit6 == null) {
        break missingId;
      }

      id = R.id.topLayout2;
      LinearLayout topLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout2 == null) {
        break missingId;
      }

      // The ID topLayout31 must name a ConstraintLayout, or a subclass, for this typed assignment
      // to succeed.
      id = R.id.topLayout31;
      ConstraintLayout topLayout31 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout31 == null) {
        break missingId;
      }

      id = R.id.topLayout33;
      LinearLayout topLayout33 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout33 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. When called from
      // HomeFragmentBinding.bind, that is the homeTopLayout view, so changing that view's class
      // breaks binding of the whole home layout.
      return new JzHomeTopViewBinding((LinearLayout) rootView, jzNumber1, jzNumber2, jzNumber3,
          jzNumber4, jzNumber5, jzNumber6, jzTitle1, jzTitle2, jzTitle3, jzTitle4, jzTitle5,
          jzTitle6, jzUnit1, jzUnit2, jzUnit3, jzUnit4, jzUnit5, jzUnit6, topLayout2, topLayout31,
          topLayout33);
    }
    // A failure here propagates out of HomeFragmentBinding.bind unchanged, so its message names an
    // ID from this section rather than homeTopLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
