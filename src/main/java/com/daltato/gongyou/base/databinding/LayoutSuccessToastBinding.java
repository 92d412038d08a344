/*
 * Binds a toast layout whose root is a FrameLayout holding one text view, which bind finds by the
 * tv_toast id. If that child is missing, bind throws a NullPointerException naming its resource.
 * The root itself is cast to FrameLayout, so a different root type fails with a
 * ClassCastException.
 */
package com.daltato.gongyou.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ToastIds;

public final class LayoutSuccessToastBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView messageView;

    public LayoutSuccessToastBinding(@NonNull FrameLayout rootView$, @NonNull TextView messageView$) {
        this.rootView = rootView$;
        this.messageView = messageView$;
    }

    @NonNull
    public static LayoutSuccessToastBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one child is required, so the labeled block either exits here or returns.
            id = ToastIds.tv_toast;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            return new LayoutSuccessToastBinding((FrameLayout) rootView, messageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
