/*
 * Implements ImageLoader by building a Glide request for a URL or a File, then applying options
 * and a view target. The short loaders delegate to the *WithPlaceholder variants with -1 for both
 * the placeholder and error resource ids. The public fields are shared overrides for every call. A
 * non-null requestOptions replaces the per-call ImageOptions entirely, so the placeholder, error
 * and rounding arguments then have no effect. A non-null viewTarget is used instead of wrapping
 * the given ImageView.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.e_2;

import java.io.File;

import loader.ImageLoader;
import target.DrawableImageViewTarget;

/**
 * 基于Glide的图片加载器
 * 
 */
public  class GlideImageLoader implements ImageLoader {
    public RequestOptions requestOptions;
    public e_2<Drawable> transitionOptions;
    public DrawableImageViewTarget viewTarget;

    public GlideImageLoader(DrawableImageViewTarget vt) {
        this.viewTarget = vt;
    }

    @Override
    public void load(Context context, ImageView imageView, String url) {
        loadWithPlaceholder(context, imageView, url, -1, -1);
    }

    @Override
    public void loadRoundedFile(Context context, ImageView imageView, @Nullable File file, int roundingRadius) {
        loadRoundedFileWithPlaceholder(context, imageView, file, roundingRadius, -1, -1);
    }

    @Override
    public void loadCrossFade(Context context, ImageView imageView, String url) {
        loadCrossFadeWithPlaceholder(context, imageView, url, -1, -1);
    }

    @Override
    public void loadRounded(Context context, ImageView imageView, String url, int roundingRadius) {
        loadRoundedWithPlaceholder(context, imageView, url, roundingRadius, -1, -1);
    }

    @Override
    public void loadFileCrossFade(Context context, ImageView imageView, @Nullable File file) {
        // With no requestOptions this uses the dontAnimate variant, as
        // loadCrossFadeWithPlaceholder does, but always with -1 ids.
        Glide.t(context)
            .r(file)
            .u0(transitionOptions)
            .a(requestOptions == null ? ImageOptions.lockedPlaceholderOptions(-1, -1) : requestOptions)
            .p0(targetFor(imageView));
    }

    /**
     * Every URL load passes its url through here first; it returns the url unchanged, so a
     * subclass that overrides this changes the URL for all three loads.
     */
    public String resolveUrl(String url) {
        return url;
    }

    public void loadWithPlaceholder(Context context, ImageView imageView, String url, int placeholderResId, int errorResId) {
        // Unlike the cross-fade and rounded loads, this chain leaves out transitionOptions and
        // uses placeholderOptions, which lacks dontAnimate.
        Glide.t(context)
            .t(resolveUrl(url))
            .a(requestOptions == null ? ImageOptions.placeholderOptions(placeholderResId, errorResId) : requestOptions)
            .p0(targetFor(imageView));
    }

    public void loadCrossFadeWithPlaceholder(Context context, ImageView imageView, String url, int placeholderResId, int errorResId) {
        Glide.t(context)
            .t(resolveUrl(url))
            .u0(transitionOptions)
            .a(requestOptions == null ? ImageOptions.lockedPlaceholderOptions(placeholderResId, errorResId) : requestOptions)
            .p0(targetFor(imageView));
    }

    public void loadRoundedWithPlaceholder(Context context, ImageView imageView, String url, int roundingRadius, int placeholderResId, int errorResId) {
        Glide.t(context)
            .t(resolveUrl(url))
            .u0(transitionOptions)
            .a(requestOptions == null ? ImageOptions.roundedOptions(roundingRadius, placeholderResId, errorResId) : requestOptions)
            .p0(targetFor(imageView));
    }

    public void loadRoundedFileWithPlaceholder(Context context, ImageView imageView, @Nullable File file, int roundingRadius, int placeholderResId, int errorResId) {
        Glide.t(context)
            .r(file)
            .u0(transitionOptions)
            .a(requestOptions == null ? ImageOptions.roundedOptions(roundingRadius, placeholderResId, errorResId) : requestOptions)
            .p0(targetFor(imageView));
    }

    /**
     * When viewTarget is set, the same instance serves every load and the imageView argument is
     * ignored; otherwise each load wraps its own view.
     */
    public DrawableImageViewTarget targetFor(ImageView imageView) {
        return viewTarget == null ? new DrawableImageViewTarget(imageView) : viewTarget;
    }
}
