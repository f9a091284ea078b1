// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names TimerCallback (what hosts a TimerBase).
package app.explore.viewmodel;

public interface TimerCallback {
}
