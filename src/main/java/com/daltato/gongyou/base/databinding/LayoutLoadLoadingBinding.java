/*
 * Binds the loading layout's views once, so callers reach the image, the container and the Lottie
 * animation through final fields instead of repeated lookups. The static bind method finds each
 * child under a given root, stops at the first one that is absent and throws with that view's
 * resource name. Otherwise it wraps the root and the three children in a new instance, whose
 * getRoot returns the root.
 */
package com.daltato.gongyou.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import res.ToastIds;

public final class LayoutLoadLoadingBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LottieAnimationView animationView;

    public LayoutLoadLoadingBinding(@NonNull NestedScrollView rootView$, @NonNull ImageView image$,
                                    @NonNull LinearLayout container$, @NonNull LottieAnimationView animationView$) {
        this.rootView = rootView$;
        this.image = image$;
        this.container = container$;
        this.animationView = animationView$;
    }

    @NonNull
    public static LayoutLoadLoadingBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a break it still names the view that
        // was not found.
        int id;
        missingId: {
            id = ToastIds.iv_loading;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = ToastIds.ll_loading;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = ToastIds.lottie_loading;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            // The root must be a NestedScrollView; any other root type fails this cast with a
            // ClassCastException.
            return new LayoutLoadLoadingBinding((NestedScrollView) rootView, image, container,
                 animationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
