/*
 * Rebuilds a registrar's Firebase component list in the same order, replacing each named
 * component's factory with a RatingListener whose g method opens an Android trace section named
 * after the component around the real factory call.
 */
package app.dispatch;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentWrapper {

    public final List<Component<?>> wrapComponents(ComponentRegistrar registrar) {
        ArrayList list = new ArrayList();
        for (Component<?> component : registrar.getComponents()) {
            String mName = component.getName();
            // A component whose getName returns null is added unchanged and is not traced.
            if (mName != null) {
                // Wraps the factory so that each creation is traced under the component's name
                RatingListener factory = new RatingListener(mName, new P3.a_2<>(mName, component.getFactory()::create));
                component = ((Component) component).withFactory(factory);
            }
            list.add(component);
        }
        return list;
    }
}
