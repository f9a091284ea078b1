// Stands for dagger.internal.LazyClassKeyMap (R8 name E6.b_2): a map keyed by class whose entries are stored under
// the class names; forwards to LazyClassKeyMap.of.
package E6;

import com.google.common.collect.ForwardingMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

public final class b_2<V> extends ForwardingMap<Class<?>, V> {
    public final Map<Class<?>, V> map;

    public b_2(Map<String, V> byClassName) {
        map = LazyClassKeyMap.of(byClassName);
    }

    @Override
    protected Map<Class<?>, V> delegate() {
        return map;
    }
}
