package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torletor.yedegar.ui.view.explore.ExploreActivity;

/** Names each Explore tab from the activity's titles. */
public final class ExploreTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final ExploreActivity activity;

    public ExploreTabStrategy(ExploreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(activity.tabTitles[position]);
    }
}
