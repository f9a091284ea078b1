// Stands for com.google.android.gms.tasks.Continuation (R8 name T2.a_2; f = then).
package T2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface a_2 extends Continuation<Object, Object> {
    Object f(i_2 task) throws Exception;

    @Override
    default Object then(Task<Object> task) throws Exception {
        return f(new i_2(task));
    }
}
