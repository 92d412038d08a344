package app.image;

import com.bumptech.glide.load.resource.bitmap.j_2;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import transform.MultiTransformation;

public class ImageOptions {

    public static RequestOptions placeholderOptions(int placeholderResId, int errorResId) {
        return new RequestOptions()
            .T(placeholderResId)
            .i(errorResId)
            ;
    }

    /**
     * Identical to placeholderOptions apart from the extra d() call.
     */
    public static RequestOptions lockedPlaceholderOptions(int placeholderResId, int errorResId) {
        return new RequestOptions()
            .T(placeholderResId)
            .i(errorResId)
            .d()
            ;
    }

    /**
     * j_2 is listed before the rounding step. The radius is passed through as given, with zero
     * margin, and all corners are rounded.
     */
    public static RequestOptions roundedOptions(int roundingRadius, int placeholderResId, int errorResId) {
        return RequestOptions.h0(new MultiTransformation<>(
            new j_2(),
            new RoundedCornersTransformation(roundingRadius, 0, RoundedCornersTransformation.CornerType.ALL)
        ))
            .T(placeholderResId)
            .i(errorResId);
    }
}
