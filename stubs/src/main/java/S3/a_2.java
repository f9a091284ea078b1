// Compile-only stand-in for a Crashlytics internal that R8 named S3.a_2 (CrashlyticsNativeComponent).
package S3;

public interface a_2 {
}
