// Stands for com.google.android.gms.tasks.Task (R8 name T2.i_2), as a view of a real Task: c = addOnCompleteListener,
// h = getException, i = getResult, k = isCanceled, l = isComplete, m = isSuccessful.
package T2;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class i_2 {
    public final Task<?> task;

    public i_2(Task<?> task) {
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    public i_2 c(Executor executor, d_2 listener) {
        ((Task<Object>) task).addOnCompleteListener(executor, listener);
        return this;
    }

    public Exception h() {
        return task.getException();
    }

    public Object i() {
        return task.getResult();
    }

    public boolean k() {
        return task.isCanceled();
    }

    public boolean l() {
        return task.isComplete();
    }

    public boolean m() {
        return task.isSuccessful();
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
