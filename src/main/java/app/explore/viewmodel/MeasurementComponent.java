/*
 * A base for measurement components that reach shared objects through the AppContext.
 * Worker-thread checks delegate to the service binder, and each accessor fetches its object from
 * AppContext and passes it to AppContext.checkComponent before returning it.
 */
package app.explore.viewmodel;

public class MeasurementComponent extends component.BaseComponent {


    public MeasurementComponent(AppContext appContext) {
        super(appContext);
    }


    @Override
    public final void checkOnWorkerThread() {
        ServiceBinder binder = ((AppContext) app).serviceBinder;
        AppContext.checkActive(binder);
        binder.checkOnWorkerThread();
    }

    public final UploadContext uploadContext() {
        UploadContext uploadContext = ((AppContext) app).uploadContext;
        AppContext.checkComponent(uploadContext);
        return uploadContext;
    }

    public final ConfigManager configManager() {
        ConfigManager configManager = ((AppContext) app).configManager;
        AppContext.checkComponent(configManager);
        return configManager;
    }

    public final SessionManager sessionManager() {
        SessionManager sessionManager = ((AppContext) app).sessionManager;
        AppContext.checkComponent(sessionManager);
        return sessionManager;
    }

}
