// Stands for androidx.concurrent.futures.AbstractResolvableFuture (set and setException made callable).
package futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

public class PendingResult<V> extends AbstractResolvableFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
