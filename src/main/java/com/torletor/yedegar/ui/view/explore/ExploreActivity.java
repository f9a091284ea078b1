/*
 * Builds a two-page explore screen: onCreate inflates the binding, fills a ViewPager2 with an
 * AroundPostsFragment and a FollowingsFragment through ExplorePagerAdapter, and links a TabLayout
 * to the pager with TabLayoutMediator and ExploreTabStrategy. The adapter has to be on the pager
 * before the mediator is attached, and swiping is turned off so that pages change through the
 * tabs. The back and search buttons get dispatch listeners built over this activity.
 */
package com.torletor.yedegar.ui.view.explore;

import app.contacts.GeneratedActivityBase;

import app.explore.aroundposts.AroundPostsFragment;
import around.LazyFactory;

import followings.FollowingsFragment;

import app.ui.actions.ActionClickListener;
import app.ui.actions.ViewClickListener;

import dialogs.ActivityLambda;

import tabs.ExploreTabStrategy;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import values.LazyMode;
import values.LazyValue;

import kotlin.collections.ArraysKt;

import pager.ExplorePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import databinding.ExploreBinding;

public final class ExploreActivity extends GeneratedActivityBase {
    /** Read by the click dispatchers (a class-initialisation read the compiler left). */
    public static final int placeholder = 0;

    /**
     * getBinding casts the lazy value to ExploreBinding, so the factory given here has to produce
     * one.
     */
    public final Object binding = LazyFactory.lazy(
            LazyMode.NONE,
            new ActivityLambda(this, 3)
    );

    public final ExploreBinding getBinding() {
        return (ExploreBinding) ((LazyValue) binding).getValue();
    }

    /**
     * Two titles, in the same order as the two fragments that onCreate puts into the pager.
     */
    public final String[] tabTitles = new String[]{"Around Me", "Followings"};

    public ExploreActivity() {
        super(2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is first created here, so every later getBinding call in onCreate reads
        // views from this same inflated layout.
        setContentView(getBinding().root);


        // 1. Create list of fragments
        List fragmentList = ArraysKt.asList(
                new Object[]{
                new AroundPostsFragment(),
                new FollowingsFragment()
        });

        // 2. Pass supportFragmentManager and lifecycle to adapter

        ExplorePagerAdapter adapter = new ExplorePagerAdapter(
                getSupportFragmentManager(),
                getLifecycle(),
                fragmentList
        );

        getBinding().viewPager.setAdapter(adapter);
        // Swipe gestures are off, so the user changes page by picking a tab, while page changes
        // made in code still work.
        getBinding().viewPager.setUserInputEnabled(false);

        // 3. Connect TabLayout with ViewPager2

        TabLayout tabLayout = getBinding().tabLayout;
        ViewPager2 viewPager = getBinding().viewPager;
        TabLayoutMediator mediator = new TabLayoutMediator(
                tabLayout,
                viewPager,
                new ExploreTabStrategy(this)
        );

        // Attach the mediator so that tab and page selection follow each other
        if (mediator.isAttached()) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The setAdapter call above is what satisfies this check; moving it below attach would
        // make onCreate throw here.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // attach() registers the page callback, the tab listener and the adapter observer, then
        // fills the tabs.
        mediator.attach();

        // Ensure correct tab is selected

        getBinding().tabLayout.setScrollPosition(
                getBinding().viewPager.getCurrentItem(),
                0f,
                true,
                true
        );

        getBinding().backButton.setOnClickListener(new ViewClickListener(this, 9));

        getBinding().searchButton.setOnClickListener(new ActionClickListener(this, 7));

    }
}
