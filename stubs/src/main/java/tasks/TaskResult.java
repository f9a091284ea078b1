// Stands for com.google.android.gms.tasks.Task (R8 name tasks.TaskResult).
package tasks;

public abstract class TaskResult<T> extends com.google.android.gms.tasks.Task<T> {
}
