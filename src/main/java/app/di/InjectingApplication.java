/*
 * Application base class whose component comes from componentHolder, which is built with a lambda
 * that creates SingletonComponentImpl for this application. b() returns what the holder yields,
 * and onCreate() requests it once before the platform's own onCreate().
 */
package app.di;

import android.app.Application;

import com.torletor.yedegar.BaseApplication;

public abstract class InjectingApplication extends Application implements D6.b_2 {
    public boolean injected = false;
    public final A6.d_2 componentHolder = new A6.d_2(() -> new SingletonComponentImpl(this));

    @Override
    public final Object b() {
        return componentHolder.b();
    }


    @Override
    public void onCreate() {
        // The injected flag limits the casts to the first onCreate() call on this instance.
        if (!injected) {
            injected = true;
            // The casts check that the component and the application have the expected types.
            BaseApplicationInjector component = (BaseApplicationInjector) componentHolder.b();
            BaseApplication a = (BaseApplication) this;
        }
        super.onCreate();
    }
}
