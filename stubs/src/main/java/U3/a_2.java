// Stands for com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler (R8 name U3.a_2).
package U3;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

public interface a_2 extends BreadcrumbHandler {
}
