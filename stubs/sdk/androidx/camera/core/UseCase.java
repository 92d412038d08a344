// Stand-in for CameraX (androidx.camera:camera-core), not served by Maven Central.
// Base of the use cases a ProcessCameraProvider binds; the provider marks them bound or unbound.
package androidx.camera.core;

public abstract class UseCase {
    boolean bound;

    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
