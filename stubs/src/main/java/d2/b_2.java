// Stands for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (R8 name d2.b_2;
// a_2 = CriticalSection).
package d2;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface b_2 extends SynchronizationGuard {
    interface a_2 extends SynchronizationGuard.CriticalSection<Object> {
    }
}
