/*
 * Static helpers that each wrap the given ImageView in a new ImageViewTarget and pass the context,
 * the view and the image source to the matching ImageLoader call. The file variants first build a
 * File from the path, and the placeholder variants also pass a corner radius.
 */
package com.daltato.gongyou.base.util;

import android.content.Context;
import android.widget.ImageView;

import imageloader.ImageLoader;
import app.image.ImageViewTarget;

import java.io.File;

public class ImageUtils {

    /**
     * The url goes to the loader as given; nothing here checks it for null or empty.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        ImageLoader.with(new ImageViewTarget(imageView))
                .load(context, imageView, url);
    }

    public static void loadRoundImage(Context context, String imageUrl, ImageView imageView) {
         ImageLoader.with(new ImageViewTarget(imageView))
                 .loadRound(context,imageView,imageUrl);
    }

    /**
     * new File throws NullPointerException for a null path before any loading starts.
     */
    public static void loadFileImage(Context context, String path, ImageView imageView) {
        ImageLoader.with(new ImageViewTarget(imageView))
                .loadFile(context,imageView,new File(path));
    }

    /**
     * radius is the corner radius in pixels (callers pass 0 or a dimension such as dp_6), not a
     * resource id.
     */
    public static void loadImageWithPlaceholder(Context context,
                                                String picUrl, int radius,
                                                ImageView picImageView) {
        ImageLoader.with(new ImageViewTarget(picImageView))
                .loadWithPlaceholder(context,picImageView,picUrl,radius);
    }

    /**
     * Same as loadFileImage with rounded corners of radius pixels (0 for square ones).
     */
    public static void loadFileWithPlaceholder(Context context,
            String path, int radius, ImageView picImageView) {
        ImageLoader.with(new ImageViewTarget(picImageView))
                .loadFileWithPlaceholder(context,picImageView,new File(path),radius);
    }
}
