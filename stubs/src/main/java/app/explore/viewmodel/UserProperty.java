// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names UserProperty.
package app.explore.viewmodel;

public class UserProperty {
}
