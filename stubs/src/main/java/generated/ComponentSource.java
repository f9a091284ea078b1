// Stands for dagger.hilt.internal.GeneratedComponentManager (renamed generated.ComponentSource; getComponent = generatedComponent).
package generated;

public interface ComponentSource extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object getComponent();

    @Override
    default Object generatedComponent() {
        return getComponent();
    }
}
