package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.bindings.RequiredViews;

import com.google.android.material.tabs.TabLayout;
import com.torletor.yedegar.R;

/** View binding for layout activity_explore. */
public final class ExploreBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final ImageView searchButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ExploreBinding(LinearLayout root, ImageView backButton, ImageView searchButton, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ExploreBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_explore, null, false);
        return new ExploreBinding((LinearLayout) view, RequiredViews.find(view, R.id.back_button),
                RequiredViews.find(view, R.id.search_button), RequiredViews.find(view, R.id.tab_layout),
                RequiredViews.find(view, R.id.view_pager));
    }
}
