// Stand-in for CameraX (androidx.camera:camera-core), not served by Maven Central.
// A preview use case; with no camera it only remembers the surface it should draw on.
package androidx.camera.core;

public final class Preview extends UseCase {
    /**
     * Declares no method, unlike CameraX, where the provider is asked for the surface that frames
     * are drawn on.
     */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
