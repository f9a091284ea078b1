package app.di;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import app.background.AppNotificationHelper;
import app.background.LocationReceiver;
import app.background.SignalRClient;
import app.map.LocationTracker;
import app.map.NetworkMonitor;
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore;
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore;
import com.torletor.yedegar.data.local.db.AppDatabase;
import com.torletor.yedegar.data.remote.NetworkModule;
import com.torletor.yedegar.data.remote.services.AuthApi;
import com.torletor.yedegar.data.remote.services.ExploreApi;
import com.torletor.yedegar.data.remote.services.FilesApi;
import com.torletor.yedegar.data.remote.services.FinancialApi;
import com.torletor.yedegar.data.remote.services.PlaylistApi;
import com.torletor.yedegar.data.remote.services.PostApi;
import com.torletor.yedegar.data.remote.services.ProfileApi;
import com.torletor.yedegar.data.remote.services.ReportApi;
import com.torletor.yedegar.data.remote.services.UserApi;
import com.torletor.yedegar.data.remote.services.WordPressApi;
import com.torletor.yedegar.data.repository.AuthRepositoryImpl;
import com.torletor.yedegar.data.repository.ExploreRepositoryImpl;
import com.torletor.yedegar.data.repository.FilesRepositoryImpl;
import com.torletor.yedegar.data.repository.PlaylistRepositoryImpl;
import com.torletor.yedegar.data.repository.PostRepositoryImpl;
import com.torletor.yedegar.data.repository.ProfileRepositoryImpl;
import com.torletor.yedegar.data.repository.ReportRepositoryImpl;
import com.torletor.yedegar.data.repository.UserRepositoryImpl;
import com.torletor.yedegar.data.repository.WordPressRepositoryImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executors;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

/**
 * Application-scoped component, built once by InjectingApplication's component holder. Every provider caches its
 * first value, so each binding is a singleton. Provider names follow the rest of app/di; the type beside each
 * says what it supplies.
 */
public final class SingletonComponentImpl extends AppComponent implements app.background.LocationReceiverInjector {
    public final InjectingApplication application;
    public final E6.c_2<AppSettingDatastore> appSettingDatastoreProvider;
    public final E6.c_2<UserInfoDatastore> userInfoDatastoreProvider;
    public final E6.c_2<OkHttpClient> okHttpClientProvider;
    public final E6.c_2<Retrofit> apiRetrofitProvider;
    public final E6.c_2<Retrofit> uploadRetrofitProvider;
    public final E6.c_2<Retrofit> wordPressRetrofitProvider;
    public final E6.c_2<AppDatabase> databaseProvider;
    public final E6.c_2<AuthApi> authApiProvider;
    public final E6.c_2<ExploreApi> exploreApiProvider;
    public final E6.c_2<FilesApi> filesApiProvider;
    public final E6.c_2<FinancialApi> placeRepositoryProvider;
    public final E6.c_2<PlaylistApi> playlistApiProvider;
    public final E6.c_2<PostApi> postApiProvider;
    public final E6.c_2<ProfileApi> profileApiProvider;
    public final E6.c_2<ReportApi> reportApiProvider;
    public final E6.c_2<UserApi> userApiProvider;
    public final E6.c_2<WordPressApi> wordPressApiProvider;
    public final E6.c_2<NetworkMonitor> networkMonitorProvider;
    public final E6.c_2<SignalRClient> sessionManagerProvider;
    public final E6.c_2<LocationTracker> locationClientProvider;
    public final E6.c_2<AppNotificationHelper> notificationHelperProvider;
    public final E6.c_2<NotificationManager> notificationManagerProvider;
    public final E6.c_2<AuthRepositoryImpl> permissionHelperProvider;
    public final E6.c_2<ExploreRepositoryImpl> exploreRepositoryProvider;
    public final E6.c_2<FilesRepositoryImpl> uploadRepositoryProvider;
    public final E6.c_2<PlaylistRepositoryImpl> playlistRepositoryProvider;
    public final E6.c_2<PostRepositoryImpl> postRepositoryProvider;
    public final E6.c_2<ProfileRepositoryImpl> profileRepositoryProvider;
    public final E6.c_2<ReportRepositoryImpl> searchRepositoryProvider;
    public final E6.c_2<UserRepositoryImpl> userRepositoryProvider;
    public final E6.c_2<WordPressRepositoryImpl> verificationRepositoryProvider;

    public SingletonComponentImpl(InjectingApplication application) {
        this.application = application;
        appSettingDatastoreProvider = E6.a_2.a(() -> new AppSettingDatastore(application));
        userInfoDatastoreProvider = E6.a_2.a(() -> new UserInfoDatastore(application));
        okHttpClientProvider = E6.a_2.a(() -> NetworkModule.INSTANCE.okHttpClient(appSettingDatastoreProvider.get(), userInfoDatastoreProvider.get()));
        apiRetrofitProvider = E6.a_2.a(() -> NetworkModule.INSTANCE.apiRetrofit(okHttpClientProvider.get()));
        uploadRetrofitProvider = E6.a_2.a(() -> NetworkModule.INSTANCE.uploadRetrofit(okHttpClientProvider.get()));
        wordPressRetrofitProvider = E6.a_2.a(() -> NetworkModule.INSTANCE.wordPressRetrofit(okHttpClientProvider.get()));
        databaseProvider = E6.a_2.a(() -> Room.databaseBuilder(application, AppDatabase.class, "yedegar.db").build());
        authApiProvider = E6.a_2.a(() -> apiRetrofitProvider.get().create(AuthApi.class));
        exploreApiProvider = E6.a_2.a(() -> apiRetrofitProvider.get().create(ExploreApi.class));
        filesApiProvider = E6.a_2.a(() -> uploadRetrofitProvider.get().create(FilesApi.class));
        placeRepositoryProvider = E6.a_2.a(() -> apiRetrofitProvider.get().create(FinancialApi.class));
        playlistApiProvider = E6.a_2.a(() -> apiRetrofitProvider.get().create(PlaylistApi.class));
        postApiProvider = E6.a_2.a(() -> apiRetrofitProvider.get().create(PostApi.class));
        profileApiProvider = E6.a_2.a(() -> apiRetrofitProvider.get().create(ProfileApi.class));
        reportApiProvider = E6.a_2.a(() -> apiRetrofitProvider.get().create(ReportApi.class));
        userApiProvider = E6.a_2.a(() -> apiRetrofitProvider.get().create(UserApi.class));
        wordPressApiProvider = E6.a_2.a(() -> wordPressRetrofitProvider.get().create(WordPressApi.class));
        networkMonitorProvider = E6.a_2.a(() -> new NetworkMonitor(application));
        sessionManagerProvider = E6.a_2.a(() -> new SignalRClient(networkMonitorProvider.get()));
        locationClientProvider = E6.a_2.a(() -> new LocationTracker(application));
        notificationHelperProvider = E6.a_2.a(AppNotificationHelper::new);
        notificationManagerProvider = E6.a_2.a(() -> (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE));
        permissionHelperProvider = E6.a_2.a(() -> new AuthRepositoryImpl(authApiProvider.get(), databaseProvider.get(), appSettingDatastoreProvider.get(), userInfoDatastoreProvider.get()));
        exploreRepositoryProvider = E6.a_2.a(() -> new ExploreRepositoryImpl(exploreApiProvider.get(), databaseProvider.get(), appSettingDatastoreProvider.get()));
        uploadRepositoryProvider = E6.a_2.a(() -> new FilesRepositoryImpl(filesApiProvider.get(), new Handler(Looper.getMainLooper()), Executors.newFixedThreadPool(5)));
        playlistRepositoryProvider = E6.a_2.a(() -> new PlaylistRepositoryImpl(playlistApiProvider.get(), appSettingDatastoreProvider.get()));
        postRepositoryProvider = E6.a_2.a(() -> new PostRepositoryImpl(postApiProvider.get(), databaseProvider.get(), locationClientProvider.get(), userInfoDatastoreProvider.get(), appSettingDatastoreProvider.get()));
        profileRepositoryProvider = E6.a_2.a(() -> new ProfileRepositoryImpl(profileApiProvider.get(), databaseProvider.get(), userInfoDatastoreProvider.get()));
        searchRepositoryProvider = E6.a_2.a(() -> new ReportRepositoryImpl(reportApiProvider.get(), databaseProvider.get()));
        userRepositoryProvider = E6.a_2.a(() -> new UserRepositoryImpl(userApiProvider.get(), databaseProvider.get(), userInfoDatastoreProvider.get()));
        verificationRepositoryProvider = E6.a_2.a(() -> new WordPressRepositoryImpl(wordPressApiProvider.get()));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * Builds the activity-retained component (ServiceComponentImpl), once per activity across configuration changes.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new ServiceComponentImpl(SingletonComponentImpl.this);
            }
        };
    }

    /**
     * Builds the service component (ServiceInjector) for each injected service.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ServiceInjector(SingletonComponentImpl.this);
            }
        };
    }

    @Override
    public void injectLocationReceiver(LocationReceiver receiver) {
        receiver.locationHelper = locationClientProvider.get();
    }
}
