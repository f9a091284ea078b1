// Stands for com.google.firebase.concurrent.DelegatingScheduledFuture (package-private in firebase-common).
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
