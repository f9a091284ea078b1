/*
 * Hands its start and end times to the session's service binder by posting a ServiceCallback that
 * points back to this task.
 */
package app.explore.viewmodel;

public final class ServiceCallTask implements Runnable {
    public final ServiceHolder owner;
    public final long startTime;
    public final long endTime;

    public ServiceCallTask(ServiceHolder owner, long startTime, long endTime) {
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        SessionManager manager = (SessionManager) this.owner.session;
        ServiceBinder service = manager.serviceBinder();

        ServiceCallback callback = new ServiceCallback();
        // The callback keeps this task, and with it startTime and endTime.
        callback.task = this;

        service.post(callback);
    }
}
