// Compile-only stand-in for a Crashlytics internal that R8 named M3.a_2 (the analytics connector; a = registerAnalyticsConnectorListener).
package M3;

public interface a_2 {
    A7.q_2 a(String origin, Object listener);
}
