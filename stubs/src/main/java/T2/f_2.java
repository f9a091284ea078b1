// Stands for com.google.android.gms.tasks.OnSuccessListener (R8 name T2.f_2; d = onSuccess).
package T2;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2 extends OnSuccessListener<Object> {
    void d(Object result);

    @Override
    default void onSuccess(Object result) {
        d(result);
    }
}
