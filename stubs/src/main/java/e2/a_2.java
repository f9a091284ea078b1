// Stands for com.google.android.datatransport.runtime.time.Clock (R8 name e2.a_2; b = getTime).
package e2;

import com.google.android.datatransport.runtime.time.Clock;

public interface a_2 extends Clock {
    long b();

    @Override
    default long getTime() {
        return b();
    }
}
