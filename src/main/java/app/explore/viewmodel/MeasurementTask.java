/*
 * A Runnable whose type selects one of three jobs, with payload and context holding differently
 * typed objects for each type. Type 0 starts a service's event processor and processes a DaoQuery.
 * Type 1 clears a conditional property described by a Bundle. Any other type looks up an app
 * setting into an AtomicReference while another thread waits on it.
 */
package app.explore.viewmodel;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementTask implements Runnable {
    public final int type;
    public Object payload;
    public Object context;


    /**
     * Leaves payload and context null. Type 0 needs a DaoQuery in context, which the other
     * constructor cannot supply, so a type 0 instance comes from here and needs its fields
     * assigned before run.
     */
    public MeasurementTask() {
        this.type = 0;
    }

    public MeasurementTask(UploadContext context, Object payload, int type) {
        this.type = type;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final void run() {
        // 0: hand the app data to the processor, 1: clear a conditional property, otherwise: fetch a setting value
        switch (type) {
            case 0:
                MeasurementServiceImpl service = (MeasurementServiceImpl)payload;
                EventProcessor processor = service.eventProcessor;
                processor.ensureStarted();
                processor.processQuery(((DaoQuery)context));
                break;
            case 1:
                UploadContext owner = (UploadContext)context;
                owner.checkOnWorkerThread();
                owner.ensureInitialized();
                Bundle bundle = (Bundle)payload;
                String str = bundle.getString("name");
                checks.Checks.checkNotEmpty(str);
                AppContext app = (AppContext) owner.app;
                if (!app.isMeasurementEnabled()) {
                    owner.logger().debug.log("Conditional property not cleared since app measurement is disabled");
                    break;
                }
                UserProperty property = new UserProperty(0L, null, str, "");
                EventData event = null;
                try {
                    EventFactory factory = owner.eventFactory();
                    bundle.getString("app_id");
                    event = factory.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                } catch (IllegalArgumentException e) {
                    // If createEvent rejects the expired event, the property is left uncleared and
                    // nothing is logged.
                    break;
                }
                // Bundle reads missing long keys as 0 and a missing boolean as false.
                ConditionalProperty p = new ConditionalProperty(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), event);
                app.uploadDao().clearConditionalProperty(p);
                break;
            default:
                // The waiter is notified in finally, so it wakes even when the lookup throws,
                // finding no new value in the reference.
                synchronized ((AtomicReference) payload) {
                    try {
                        AtomicReference at = (AtomicReference) payload;
                        AppContext appContext = (AppContext) ((UploadContext) context).app;
                        String appId = appContext.appInfo().getAppId();
                        at.set(appContext.config.getValue(appId, FeatureFlags.APP_SETTING));
                    } finally {
                        ((AtomicReference) payload).notify();
                    }
                }
        }
    }
}
