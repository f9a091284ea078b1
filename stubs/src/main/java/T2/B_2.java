// Stands for com.google.android.gms.tasks.zzw, the Task implementation (R8 name T2.B_2), as a source's task.
package T2;

public class B_2<R> extends com.google.android.gms.tasks.TaskCompletionSource<R> {
}
