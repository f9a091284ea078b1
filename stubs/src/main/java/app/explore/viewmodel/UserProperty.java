// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names UserProperty.
package app.explore.viewmodel;

public class UserProperty {
    public UserProperty(long timestamp, Object value, String name, String origin) {
    }
}
