// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names ServiceBinder (the measurement worker: post = run a task on it).
package app.explore.viewmodel;

public abstract class ServiceBinder {
    public abstract void checkOnWorkerThread();

    public abstract void post(Runnable task);
}
