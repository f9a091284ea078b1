// Compile-only stand-in for a Crashlytics internal that R8 named S3.c_2 (CrashlyticsNativeComponentDeferredProxy; b = the available native component).
package S3;

import java.util.concurrent.atomic.AtomicReference;

public class c_2 {
    public final AtomicReference<Object> b = new AtomicReference<>();
}
