// Stands for androidx.activity.contextaware.OnContextAvailableListener (R8 name c.b_2; a = onContextAvailable).
package c;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public interface b_2 extends OnContextAvailableListener {
    void a(ComponentActivity context);

    @Override
    default void onContextAvailable(Context context) {
        a((ComponentActivity) context);
    }
}
