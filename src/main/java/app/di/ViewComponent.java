/*
 * Abstract retained-level component type; ServiceComponentImpl extends it under Hilt's
 * ActivityRetainedComponent.
 */
package app.di;

public abstract class ViewComponent implements A6.a_2.a_3, A6.c_2.c_3, D6.a_2, dagger.hilt.android.components.ActivityRetainedComponent {
}
