// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names ServiceCallback (the posted half of ServiceCallTask).
package app.explore.viewmodel;

public class ServiceCallback implements Runnable {
    public ServiceCallTask task;

    @Override
    public void run() {
    }
}
