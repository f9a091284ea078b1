// Stands for com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource (R8 name U3.c_2): it
// takes no handlers.
package U3;

public class c_2 implements b_2 {
    @Override
    public void g(a_2 handler) {
    }
}
