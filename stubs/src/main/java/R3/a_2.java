// Compile-only stand-in for a Crashlytics internal that R8 named R3.a_2 (AnalyticsDeferredProxy: a = event logger, b = breadcrumb source, c = pending breadcrumb handlers).
package R3;

public class a_2 {
    public Object a;
    public Object b;
    public Object c;
}
