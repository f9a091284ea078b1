// Stands for com.google.common.collect.RegularImmutableMap (R8 name H3.i_2); forwards to the ImmutableMap built.
package H3;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class i_2<K, V> extends ForwardingMap<K, V> {
    public final ImmutableMap<K, V> map;

    public i_2(ImmutableMap<K, V> map) {
        this.map = map;
    }

    @Override
    protected Map<K, V> delegate() {
        return map;
    }
}
