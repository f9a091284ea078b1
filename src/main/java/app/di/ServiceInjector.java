/*
 * Service-level injector that fills the fields of three services straight from the providers of
 * the shared SingletonComponentImpl, keeping no instances of its own. It is typed as Hilt's
 * ServiceComponent and has one method each for the location, push and snap injector interfaces.
 */
package app.di;

import com.torletor.yedegar.service.LocationService;
import com.torletor.yedegar.service.MyPushNotificationHandler;
import com.torletor.yedegar.service.SnapService;

import app.background.LocationServiceInjector;
import app.background.PushHandlerInjector;
import app.background.SnapListener;

public final class ServiceInjector implements
        LocationServiceInjector, PushHandlerInjector, SnapListener, D6.a_2, dagger.hilt.android.components.ServiceComponent
{
    public final SingletonComponentImpl appComponent;

    public ServiceInjector(SingletonComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

        /**
         * sessionManager is the one field set on SnapService.
         */
        @Override public void onSnapService(SnapService arg0) {
            arg0.sessionManager = appComponent.sessionManagerProvider.get();
        }

    /**
     * Six fields are set; signalRClient is taken from sessionManagerProvider, the same provider
     * that onSnapService uses for sessionManager.
     */
    @Override public void injectLocationService(LocationService arg0) {
        arg0.locationHelper = appComponent.locationClientProvider.get();
        arg0.signalRClient = appComponent.sessionManagerProvider.get();
        arg0.appSettingDatastore = appComponent.appSettingDatastoreProvider.get();
        arg0.userInfoDatastore = appComponent.userInfoDatastoreProvider.get();
        arg0.notificationManager = appComponent.notificationManagerProvider.get();
        arg0.profileRepository = appComponent.profileRepositoryProvider.get();
    }
    /**
     * Sets appSettingDatastore and appNotificationHelper, the latter from
     * notificationHelperProvider as in injectHomeActivity.
     */
    @Override public void injectPushHandler(MyPushNotificationHandler arg0) {
        arg0.appSettingDatastore = appComponent.appSettingDatastoreProvider.get();

        arg0.appNotificationHelper = appComponent.notificationHelperProvider.get();
    }
}
