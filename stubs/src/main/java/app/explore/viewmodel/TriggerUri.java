// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names TriggerUri.
package app.explore.viewmodel;

public class TriggerUri {
}
