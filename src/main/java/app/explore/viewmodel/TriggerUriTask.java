/*
 * Fetches trigger URIs from the service's event processor and returns them through the callback,
 * logging with the app id if delivery fails.
 */
package app.explore.viewmodel;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/**
 * There is no constructor, so every field must be assigned before run.
 */
public final class TriggerUriTask implements Runnable {
    public String          appId;
    public Bundle                params;
    public MeasurementServiceImpl service;
    public DaoQuery              request;
    public TriggerUriCallback    callback;

    @Override
    public final void run() {
        TriggerUriCallback callback = this.callback;
        MeasurementServiceImpl service = this.service;
        // The processor is started before it is queried, so the lookup never runs on an unstarted
        // processor.
        service.eventProcessor.ensureStarted();
        EventProcessor processor = service.eventProcessor;
        DaoQuery DaoQuery = request;
        Bundle bundle = params;
        List<TriggerUri> arrlist = processor.getTriggerUris(DaoQuery, bundle);
        try {
            callback.onTriggerUris(arrlist);
            return;
        }
        catch (RemoteException remoteException) {
            processor.logger().error.log(appId, remoteException, "Failed to return trigger URIs for app");
            return;
        }
    }

}
