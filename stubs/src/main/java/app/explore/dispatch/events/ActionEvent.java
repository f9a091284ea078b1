// Compile-only stand-in for a library internal that the decompiled app.explore.dispatch.CallbackRunnable names ActionEvent (kind 0: an event the components' event bus hands out).
package app.explore.dispatch.events;

public class ActionEvent {
}
