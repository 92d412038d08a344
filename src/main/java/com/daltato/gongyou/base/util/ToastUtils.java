/*
 * Shows short toasts through one shared static Toast and gives it a freshly inflated custom view
 * on each call.
 */
package com.daltato.gongyou.base.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import res.ToastIds;
import res.ToastLayouts;

public class ToastUtils {
    public static Toast toast;

    public static void showToast(Context context, CharSequence txt) {
        // Gravity and the 300-pixel downward offset from center are set only when the Toast is
        // created, and every later call reuses the Toast made with the first call's context.
        if (toast == null) {
            toast = Toast.makeText(context, txt, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 300);
        }

        View view = LayoutInflater.from(context).inflate(ToastLayouts.toast_layout, null);
        TextView textView = view.findViewById(ToastIds.toast_text);
        textView.setText(txt);

        toast.setView(view);
        toast.show();
    }
}
