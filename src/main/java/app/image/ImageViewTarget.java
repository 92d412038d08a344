/*
 * A Glide DrawableImageViewTarget that shows the placeholder and error drawables itself,
 * optionally over a background resource, and restores the view's scale type when the real image
 * arrives. A placeholderResId of -1 means no background is set or cleared.
 */
package app.image;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ResIdsThree;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageViewTarget extends DrawableImageViewTarget {
    @DrawableRes
    public int placeholderResId;
    public ImageView.ScaleType scaleType;

    public ImageViewTarget(ImageView view) {
        this(view, -1);
    }

    public ImageViewTarget(ImageView view, @DrawableRes int placeholderResId) {
        super(view);
        this.placeholderResId = placeholderResId;
        // The first target built for a view saves its scale type in the view's tag, and later
        // targets for that view read the saved value, so onResourceReady restores that first
        // recorded type.
        Object tagScaleType = view.getTag(ResIdsThree.resId2);
        if (tagScaleType != null) {
            this.scaleType = (ImageView.ScaleType) tagScaleType;
        } else {
            this.scaleType = view.getScaleType();
            view.setTag(ResIdsThree.resId2, this.scaleType);
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // super gets a transparent drawable, and showDrawable runs afterwards, so its image and
        // background are what the view ends up showing.
        super.onLoadStarted(new ColorDrawable(Color.TRANSPARENT));
        showDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(new ColorDrawable(Color.TRANSPARENT));
        showDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
        ImageView imageView = getView();
        // Clears the background only when showDrawable could have set one.
        if (placeholderResId != -1) {
            imageView.setBackgroundColor(Color.TRANSPARENT);
        }
        imageView.setScaleType(scaleType);
        super.onResourceReady(resource, glideAnimation);
    }

    public void showDrawable(Drawable drawable) {
        ImageView imageView = getView();
        if (placeholderResId != -1) {
            imageView.setBackgroundResource(placeholderResId);
        }
        imageView.setImageDrawable(drawable);
    }
}
