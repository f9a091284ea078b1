// Compile-only stand-in for a library internal that the decompiled app.explore.dispatch.CallbackRunnable names TaskRunner (kind 1: an executor wrapper; ErrorHandler routes a task's failure to its owner).
package app.explore.dispatch.tasks;

public abstract class TaskRunner {
    public abstract void fail(Exception e);

    public static class ErrorHandler {
        public TaskRunner owner;
    }
}
