package app.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.home.HomeActivityInjector;
import appui.PlaylistViewModel;
import com.torletor.yedegar.BaseApplication;
import com.torletor.yedegar.ui.view.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApplication.class)
public class InjectionTest {
    /** A bare injecting activity, shaped like the generated bases: Hilt's ActivityComponentManager gives its component. */
    public static class HostActivity extends FragmentActivity implements D6.b_2 {
        A6.a_2 manager;

        @Override
        public Object b() {
            if (manager == null) {
                manager = new A6.a_2(this);
            }
            return manager.b();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Test
    public void applicationBuildsItsComponentActivitiesGetFieldsViewModelsComeFromHilt() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        SingletonComponentImpl component = (SingletonComponentImpl) app.b();
        assertSame(component, app.b());

        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        HomeActivity home = new HomeActivity();
        ((HomeActivityInjector) host.b()).injectHomeActivity(home);
        assertSame(component.locationClientProvider.get(), home.locationHelper);
        assertSame(component.sessionManagerProvider.get(), home.signalRClient);
        assertNotNull(home.networkHelper);
        assertNotNull(home.appNotificationHelper);

        assertNotNull(new ViewModelProvider(host).get(PlaylistViewModel.class));
    }
}
