// Compile-only stand-in for a Crashlytics internal that R8 named U3.a_2 (BreadcrumbHandler).
package U3;

public interface a_2 {
}
