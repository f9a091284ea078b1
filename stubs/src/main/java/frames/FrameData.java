// Compile-only stand-in for a library internal that the decompiled app.explore.dispatch.CallbackRunnable names FrameData (kind 6: where the next preview frame goes).
package frames;

public class FrameData {
}
