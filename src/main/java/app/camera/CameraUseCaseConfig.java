/*
 * Default hooks for building a CameraX selector, image analysis and preview; each builds its
 * builder unchanged, so subclasses set options on the builder before calling these.
 */
package app.camera;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

public class CameraUseCaseConfig {
    
    @NonNull
    public CameraSelector buildCameraSelector(@NonNull CameraSelector.Builder builder) {
        return builder.build();
    }
    
    @NonNull
    public ImageAnalysis buildImageAnalysis(@NonNull ImageAnalysis.Builder builder) {
        return builder.build();
    }
    
    @NonNull
    public Preview buildPreview(@NonNull Preview.Builder builder) {
        return builder.build();
    }
}
