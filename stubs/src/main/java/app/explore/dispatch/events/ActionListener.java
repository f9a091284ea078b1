// Compile-only stand-in for a library internal that the decompiled app.explore.dispatch.CallbackRunnable names ActionListener (kind 0: an event-bus subscriber).
package app.explore.dispatch.events;

public interface ActionListener {
    void handle(ActionEvent event);
}
