// Stands for com.google.firebase.components.OptionalProvider (package-private in firebase-components): the
// fields its provide() lambda (app.tasks.WorkRunnable case 1) touches.
package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class DeferredProvider<T> {
    public static final Provider<Object> NOT_PROVIDED = () -> null;

    public Deferred.DeferredHandler<T> pendingHandler;
    public volatile Provider<T> delegate;
}
