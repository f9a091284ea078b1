// Stands for dagger.hilt.internal.GeneratedComponentManager (R8 name D6.b_2; b = generatedComponent).
package D6;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
