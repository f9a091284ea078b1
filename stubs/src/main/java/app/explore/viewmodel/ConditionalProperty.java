// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names ConditionalProperty.
package app.explore.viewmodel;

public class ConditionalProperty {
}
