// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names EventSink.
package app.explore.viewmodel;

public interface EventSink {
}
