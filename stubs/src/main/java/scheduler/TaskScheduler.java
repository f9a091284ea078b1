// Compile-only stand-in for the library scheduler behind app.playlist.detail.ScheduledTask kind 4 (merged lambda;
// the app never posts it): Trigger is its posted runnable, this$0 its owner.
package scheduler;

public abstract class TaskScheduler {
    public boolean scheduled;

    public abstract void runTask();

    public static class Trigger {
        public TaskScheduler this$0;
    }
}
