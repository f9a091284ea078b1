/*
 * Abstract view-model-level component type that ViewModelComponentImpl extends, marked as Hilt's
 * ViewModelComponent.
 */
package app.di;

public abstract class ViewModelComponent implements z6.b_2.b_3, D6.a_2, dagger.hilt.android.components.ViewModelComponent {

}
