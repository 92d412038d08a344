// Stand-in for CameraX (androidx.camera:camera-core), not served by Maven Central.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * There is no error-code argument, unlike CameraX, whose constructor also takes the capture
     * error code that getImageCaptureError later reports.
     */
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
