package app.signin;

import com.torletor.yedegar.ui.view.explore_search.ExploreSearchActivity;

public interface SignInActivityInjector extends explore.ExploreSearchActivityInjector {
    void injectExploreSearchActivity(ExploreSearchActivity exploreSearchActivity);

    @Override
    default void inject(ExploreSearchActivity exploreSearchActivity) {
        injectExploreSearchActivity(exploreSearchActivity);
    }
}
