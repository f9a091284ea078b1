// Stands for com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource (R8 name U3.b_2;
// g = registerBreadcrumbHandler).
package U3;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public interface b_2 extends BreadcrumbSource {
    void g(a_2 handler);

    @Override
    default void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        g(handler instanceof a_2 ? (a_2) handler : handler::handleBreadcrumb);
    }
}
