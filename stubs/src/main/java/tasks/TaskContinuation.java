// Stands for com.google.android.gms.tasks.Continuation (R8 name tasks.TaskContinuation; continueWith = then).
package tasks;

public interface TaskContinuation {
    Object continueWith(TaskResult task) throws Exception;
}
