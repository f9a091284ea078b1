// Compile-only stand-in for a Crashlytics internal that R8 named T3.d_2 (BreadcrumbAnalyticsEventReceiver; g = registerBreadcrumbHandler).
package T3;

public class d_2 {
    public void g(U3.a_2 handler) {
    }
}
