package app.home;

import com.torletor.yedegar.ui.view.home.HomeActivity;

public interface HomeActivityInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
