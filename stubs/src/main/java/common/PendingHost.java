// Compile-only stand-in for the library class behind app.tasks.TaskRunnable kind 3 (merged lambda; the app never posts it).
package common;

public abstract class PendingHost {
    public static void flushPending(PendingHost host) {
    }
}
