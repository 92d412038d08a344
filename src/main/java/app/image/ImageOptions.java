package app.image;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageOptions {

    public static RequestOptions placeholderOptions(int placeholderResId, int errorResId) {
        return new RequestOptions()
            .placeholder(placeholderResId)
            .error(errorResId)
            ;
    }

    /**
     * Identical to placeholderOptions apart from the extra dontAnimate() call.
     */
    public static RequestOptions lockedPlaceholderOptions(int placeholderResId, int errorResId) {
        return new RequestOptions()
            .placeholder(placeholderResId)
            .error(errorResId)
            .dontAnimate()
            ;
    }

    /**
     * CenterCrop is listed before the rounding step. The radius is passed through as given, with zero
     * margin, and all corners are rounded.
     */
    public static RequestOptions roundedOptions(int roundingRadius, int placeholderResId, int errorResId) {
        return RequestOptions.bitmapTransform(new MultiTransformation<>(
            new CenterCrop(),
            new RoundedCornersTransformation(roundingRadius, 0, RoundedCornersTransformation.CornerType.ALL)
        ))
            .placeholder(placeholderResId)
            .error(errorResId);
    }
}
