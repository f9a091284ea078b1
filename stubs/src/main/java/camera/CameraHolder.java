// Compile-only stand-in for a library internal that the decompiled app.explore.dispatch.CallbackRunnable names CameraHolder (kind 6: the barcode scanner's camera manager and its preview callback).
package camera;

import android.hardware.Camera;

public class CameraHolder {
    public Controller controller;

    public static class Controller {
        public Camera camera;
        public boolean previewing;
        public Preview previewCallback;
    }

    public abstract static class Preview implements Camera.PreviewCallback {
        public frames.FrameData frame;
    }
}
