// Stands for com.google.android.gms.tasks.TaskCompletionSource (R8 name T2.j_2; a = setResult).
package T2;

public class j_2<R> extends com.google.android.gms.tasks.TaskCompletionSource<R> {
    public void a(R result) {
        setResult(result);
    }
}
