package app.fragments;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponentImpl;
import app.di.FragmentComponentImpl;
import app.di.ServiceComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Builds a fragment component under the activity component that made this builder.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final SingletonComponentImpl appComponent;
    public final ServiceComponentImpl serviceComponent;
    public final ActivityComponentImpl activityComponent;
    public Fragment fragment;

    public FragmentComponentBuilder(SingletonComponentImpl appComponent, ServiceComponentImpl serviceComponent,
            ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new FragmentComponentImpl(appComponent, activityComponent);
    }
}
