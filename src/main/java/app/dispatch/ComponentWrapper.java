package app.dispatch;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ComponentWrapper {

    public final List<P3.a_2<?>> wrapComponents(ComponentRegistrar registrar) {
        ArrayList list = new ArrayList();
        for (P3.a_2<?> component : registrar.getComponents()) {
            String mName = component.a;
            // Components without a name pass through unchanged, and list order is kept. Named ones
            // are rebuilt with every field the same except the factory.
            if (mName != null) {
                // Wraps the factory so that each creation is traced under the component's name
                RatingListener factory = new RatingListener(mName, component);
                component = new P3.a_2<>(
                    mName, (Set) component.b, (Set) component.c, component.d, component.e,
                    factory,
                    (Set) component.g
                );
            }
            list.add(component);
        }
        return list;
    }
}
