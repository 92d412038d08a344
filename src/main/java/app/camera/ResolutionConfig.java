/*
 * Camera use-case config that derives a target resolution from the display. The short side is
 * capped at expectedResolution (1080 by default), and the long side is set from 4:3 or 16:9,
 * whichever is closer to the screen's own ratio. The size is computed once in the constructor and
 * applied only to ImageAnalysis.
 */
package app.camera;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

import java.util.Locale;

import logging.Logger;

public class ResolutionConfig extends CameraUseCaseConfig {
    
    public Size targetSize;
    
    public ResolutionConfig(Context context) {
        this(context, 1080);
    }
    
    public ResolutionConfig(Context context, int expectedResolution) {
        computeTargetSize(context, expectedResolution);
    }
    
    /**
     * 根据期望的分辨率计算目标尺寸
     */
    public final void computeTargetSize(Context context, int expectedResolution) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        Logger.log(String.format(Locale.getDefault(), "displayMetrics: %dx%d", width, height));
        
        int targetWidth, targetHeight;
        // In portrait, width is the short side. For example, 1080x2400 with 1080 expected gives a
        // ratio of 2.22, nearer 16:9, so the size is 1080 wide and round(1080*1.7777778)=1920
        // high.
        if (width < height) {
            // 竖屏
            float ratio = (float) height / width;
            targetWidth = Math.min(width, expectedResolution);
            if (Math.abs(ratio - 1.3333334F) < Math.abs(ratio - 1.7777778F)) {
                // 计算 4:3 竖屏适合的尺寸
                targetWidth = Math.min(width, expectedResolution);
                targetHeight = Math.round(targetWidth * 1.3333334F);
                targetSize = new Size(targetWidth, targetHeight);
            } else {
                // 计算 16:9 竖屏适合的尺寸
                targetHeight = Math.round(targetWidth * 1.7777778F);
                targetWidth = Math.min(width, expectedResolution);
                targetSize = new Size(targetWidth, targetHeight);
            }
        } else {
            // 横屏
            // 计算 4:3/16:9 横屏适合的尺寸
            targetHeight = Math.min(height, expectedResolution);
            float ratio = (float) width / height;
            if (Math.abs(ratio - 1.3333334F) < Math.abs(ratio - 1.7777778F)) {
                // 计算 4:3 横屏适合的尺寸
                targetWidth = Math.round(targetHeight * 1.3333334F);
                targetSize = new Size(targetWidth, targetHeight);
            } else {
                // 计算 16:9 横屏适合的尺寸
                targetWidth = Math.round(targetHeight * 1.7777778F);
                targetSize = new Size(targetWidth, targetHeight);
            }
        }
        Logger.log("targetSize: " + targetSize);
    }
    
    @Override
    @NonNull
    public CameraSelector buildCameraSelector(@NonNull CameraSelector.Builder builder) {
        return super.buildCameraSelector(builder);
    }
    
    @Override
    @NonNull
    public ImageAnalysis buildImageAnalysis(@NonNull ImageAnalysis.Builder builder) {
        // The Size keeps the display's orientation, so width is smaller than height in portrait.
        builder.setTargetResolution(targetSize);
        return super.buildImageAnalysis(builder);
    }
    
    @Override
    @NonNull
    public Preview buildPreview(@NonNull Preview.Builder builder) {
        return super.buildPreview(builder);
    }
}
