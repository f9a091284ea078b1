package explore;

import com.torletor.yedegar.ui.view.explore_search.ExploreSearchActivity;

public interface ExploreSearchActivityInjector {
    void inject(ExploreSearchActivity exploreSearchActivity);
}
