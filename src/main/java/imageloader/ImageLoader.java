/*
 * Wraps Glide requests for one DrawableImageViewTarget. with() binds the target, and each load
 * method starts a request from the given context and delivers the result to that target. The
 * plain, circle and corner variants differ only in the RequestOptions they apply.
 */
package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.io.File;

/**
 * Loads pictures with Glide into one target: ImageLoader.with(target).load(context, view, url).
 * The ImageView parameters name the view the target draws into.
 */
public class ImageLoader {

    private final DrawableImageViewTarget target;

    private ImageLoader(DrawableImageViewTarget target) {
        this.target = target;
    }

    public static ImageLoader with(DrawableImageViewTarget target) {
        return new ImageLoader(target);
    }

    public void load(Context context, ImageView imageView, String url) {
        // Glide.with(context) ties the request to that context's lifecycle when it is an activity,
        // so the request stops with its host.
        Glide.with(context).load(url).into(target);
    }

    /** Cut to a circle, as for avatars. */
    public void loadRound(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(target);
    }

    public void loadFile(Context context, ImageView imageView, File file) {
        Glide.with(context).load(file).into(target);
    }

    /** Rounded corners of radius pixels; 0 leaves the image square. */
    private static RequestOptions corners(int radius) {
        // For example, radius 12 gives 12-pixel corners, while a negative radius, like 0, yields
        // empty options and an untransformed image.
        return radius > 0 ? RequestOptions.bitmapTransform(new RoundedCorners(radius)) : new RequestOptions();
    }

    public void loadWithPlaceholder(Context context, ImageView imageView, String url, int radius) {
        Glide.with(context).load(url).apply(corners(radius)).into(target);
    }

    public void loadFileWithPlaceholder(Context context, ImageView imageView, File file, int radius) {
        Glide.with(context).load(file).apply(corners(radius)).into(target);
    }
}
