// Compile-only stand-in for a Crashlytics internal that R8 named T3.c_2 (BlockingAnalyticsEventLogger over the origin logger).
package T3;

import java.util.concurrent.TimeUnit;

public class c_2 {
    public c_2(Object originLogger, TimeUnit unit) {
    }
}
