// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names ErrorCallback.
package app.explore.viewmodel;

public interface ErrorCallback {
}
