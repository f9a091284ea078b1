// Compile-only stand-in for a Crashlytics internal that R8 named G1.d_2 (CrashlyticsAnalyticsListener: a = crashlytics-origin receiver, b = breadcrumb receiver).
package G1;

public class d_2 {
    public Object a;
    public Object b;
}
