/*
 * Camera use-case config that picks 4:3 or 16:9 from the display once, in the constructor, and
 * applies the choice only to ImageAnalysis; the selector and preview are built as the base class
 * builds them.
 */
package app.camera;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

import java.util.Locale;

import logging.Logger;

public final class AspectRatioConfig extends CameraUseCaseConfig {
    
    public int aspectRatio;
    
    public AspectRatioConfig(Context context) {
        computeAspectRatio(context);
    }
    
    /**
     * 计算适合当前设备的屏幕宽高比
     */
    public final void computeAspectRatio(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        Logger.log(String.format(Locale.getDefault(), "displayMetrics: %dx%d", width, height));
        
        // Dividing the long side by the short side makes orientation irrelevant. For example,
        // 1080x2340 gives 2.17, nearer 16:9 (1.78) than 4:3 (1.33), while 1536x2048 gives 1.33 and
        // picks 4:3. A tie, or a zero dimension (an infinite or NaN ratio), ends in 16:9.
        float ratio = (float) Math.max(width, height) / Math.min(width, height);
        if (Math.abs(ratio - 1.3333334F) < Math.abs(ratio - 1.7777778F)) {
            aspectRatio = AspectRatio.RATIO_4_3;
        } else {
            aspectRatio = AspectRatio.RATIO_16_9;
        }
        Logger.log("aspectRatio: " + aspectRatio);
    }
    
    @Override
    @NonNull
    public CameraSelector buildCameraSelector(@NonNull CameraSelector.Builder builder) {
        return super.buildCameraSelector(builder);
    }
    
    @Override
    @NonNull
    public ImageAnalysis buildImageAnalysis(@NonNull ImageAnalysis.Builder builder) {
        builder.setTargetAspectRatio(aspectRatio);
        return super.buildImageAnalysis(builder);
    }
    
    @Override
    @NonNull
    public Preview buildPreview(@NonNull Preview.Builder builder) {
        return super.buildPreview(builder);
    }
}
