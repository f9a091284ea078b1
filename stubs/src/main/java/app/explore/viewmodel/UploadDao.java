// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names UploadDao (the measurement store and service calls).
package app.explore.viewmodel;

public abstract class UploadDao extends component.BaseComponent {
    public abstract void clearConditionalProperty(ConditionalProperty property);

    public abstract void ensureInitialized();

    public abstract DaoQuery buildQuery(boolean create);

    public abstract void runOnService(Runnable task);

    public abstract void query(java.util.concurrent.atomic.AtomicReference<?> result);
}
