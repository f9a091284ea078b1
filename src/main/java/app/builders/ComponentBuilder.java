package app.builders;

import android.app.Activity;

import app.di.ActivityComponentImpl;
import app.di.ServiceComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component under an activity-retained component. type names the kind of component built (7,
 * the activity component, is the only one asked for).
 */
public final class ComponentBuilder implements ActivityComponentBuilder {
    public final SingletonComponentImpl appComponent;
    public final int type;
    public final ServiceComponentImpl serviceComponent;
    public Activity activity;

    public ComponentBuilder(SingletonComponentImpl appComponent, int type, ServiceComponentImpl serviceComponent) {
        this.appComponent = appComponent;
        this.type = type;
        this.serviceComponent = serviceComponent;
    }

    @Override
    public ComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityComponentImpl(appComponent, serviceComponent);
    }
}
