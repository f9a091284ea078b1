// Stands for kotlinx.coroutines.sync.Mutex (renamed).
package locks;

public interface SuspendLock extends kotlinx.coroutines.sync.Mutex {}
