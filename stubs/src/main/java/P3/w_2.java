// Stands for com.google.firebase.components.ComponentContainer (R8 name P3.w_2; h = setOf).
package P3;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public interface w_2 extends ComponentContainer {
    default <T> Set<T> h(Class<T> type) {
        return setOf(type);
    }

    static w_2 of(ComponentContainer c) {
        if (c instanceof w_2) return (w_2) c;
        return new w_2() {
            public <T> T get(Qualified<T> q) { return c.get(q); }
            public <T> Set<T> setOf(Qualified<T> q) { return c.setOf(q); }
            public <T> Provider<T> getProvider(Qualified<T> q) { return c.getProvider(q); }
            public <T> Deferred<T> getDeferred(Qualified<T> q) { return c.getDeferred(q); }
            public <T> Provider<Set<T>> setOfProvider(Qualified<T> q) { return c.setOfProvider(q); }
        };
    }
}
