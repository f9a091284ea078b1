package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
        return inflate(inflater, null, false);
    }

    public static ExploreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_explore, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ExploreBinding bind(View view) {
        ImageView backButton = RequiredViews.find(view, R.id.back_button);
        ImageView searchButton = RequiredViews.find(view, R.id.search_button);
        TabLayout tabLayout = RequiredViews.find(view, R.id.tab_layout);
        ViewPager2 viewPager = RequiredViews.find(view, R.id.view_pager);
        return new ExploreBinding((LinearLayout) view, backButton, searchButton, tabLayout, viewPager);
    }
}
