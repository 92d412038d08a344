/*
 * Holds typed references to the views of a picker layout: three option wheels, a container, and
 * cancel, confirm and title texts under a root LinearLayout. The static bind method builds it from
 * an already inflated view. It looks up each required child by id, stops at the first one it
 * cannot find and throws, and otherwise hands every view to the constructor. getRoot returns the
 * root so callers can attach or show the whole layout.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.daltato.gongyou.R;

public final class CustomPickerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView options1Wheel;

  @NonNull
  public final WheelView options2Wheel;

  @NonNull
  public final WheelView options3Wheel;

  @NonNull
  public final LinearLayout optionsPickerLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each reference as given, without checks; a caller that bypasses bind must itself pass
   * non-null views that belong to the same layout.
   */
  public CustomPickerViewBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1Wheel,
      @NonNull WheelView options2Wheel, @NonNull WheelView options3Wheel,
      @NonNull LinearLayout optionsPickerLayout, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.options1Wheel = options1Wheel;
    this.options2Wheel = options2Wheel;
    this.options3Wheel = options3Wheel;
    this.optionsPickerLayout = optionsPickerLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Never returns null: it either returns a binding with all seven children found, or throws. The
   * root must be a LinearLayout, because the final cast fails for any other type.
   */
  @NonNull
  public static CustomPickerViewBinding bind(@NonNull View rootView) {
    // id always holds the most recently attempted id, so after a break it names exactly the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.options1;
      WheelView options1Wheel = ViewBindings.findChildViewById(rootView, id);
      if (options1Wheel == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2Wheel = ViewBindings.findChildViewById(rootView, id);
      if (options2Wheel == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3Wheel = ViewBindings.findChildViewById(rootView, id);
      if (options3Wheel == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionsPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsPickerLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CustomPickerViewBinding((LinearLayout) rootView, options1Wheel, options2Wheel,
          options3Wheel, optionsPickerLayout, cancelText, confirmText, titleText);
    }
    // Example: if options1 and options2 are found but options3 is not, the break leaves id equal
    // to R.id.options3, and that resource's name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
