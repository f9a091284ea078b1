// Stands for com.google.firebase.components.ComponentFactory (R8 name P3.d_2; g = create).
package P3;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public interface d_2 extends ComponentFactory<Object> {
    Object g(w_2 container);

    @Override
    default Object create(ComponentContainer container) {
        return g(w_2.of(container));
    }
}
