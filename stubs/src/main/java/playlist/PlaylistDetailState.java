// Compile-only stand-in for the library class behind app.tasks.TaskRunnable kind 4 (merged lambda; the app never posts it).
package playlist;

public abstract class PlaylistDetailState {
    public Queue queue;

    public interface Queue {
        void enqueue(Object task);
    }
}
