/*
 * Retained-level component under ViewComponent. It keeps the app component, hands out a new
 * ComponentBuilder carrying itself on each a() call, and serves b() from serviceProvider.
 */
package app.di;

import app.builders.ComponentBuilder;

public final class ServiceComponentImpl extends ViewComponent {
    public final SingletonComponentImpl appComponent;
    public final E6.c_2<w6.a_2> serviceProvider;
    public final ServiceComponentImpl self = this;

    public ServiceComponentImpl(SingletonComponentImpl appComponent) {
        this.appComponent = appComponent;
        serviceProvider = E6.a_2.a(new ProviderFactory<>());
    }

    @Override
    public final ComponentBuilder a() {
        return new ComponentBuilder(appComponent, 7, self);
    }

    @Override
    public final w6.a_2 b() {
        return serviceProvider.get();
    }

    public static final class ProviderFactory<T>
            implements E6.c_2<T> {
        @Override
        public final T get() {
            // Each get() creates a new z6.e_2 and casts it to T with no runtime check.
            return (T) new z6.e_2();
        }
    }
}
