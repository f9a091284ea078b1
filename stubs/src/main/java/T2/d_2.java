// Stands for com.google.android.gms.tasks.OnCompleteListener (R8 name T2.d_2; a = onComplete).
package T2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2 extends OnCompleteListener<Object> {
    void a(i_2 task);

    @Override
    default void onComplete(Task<Object> task) {
        a(new i_2(task));
    }
}
