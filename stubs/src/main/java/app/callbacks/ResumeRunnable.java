// Stands for the Runnable that kotlinx.coroutines.android.HandlerContext posts to resume a delayed continuation.
package app.callbacks;

public interface ResumeRunnable extends Runnable {}
