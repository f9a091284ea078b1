package serialization.support;

import R7.J_2;
import R7.X_2;

import N7.a_2;

import s7.j_2;

public final class SerializerUtilsKt {

    public static final J_2 mapSerializer(a_2 keySerializer, a_2 valueSerializer) {
        j_2.f("keySerializer", keySerializer);
        j_2.f("valueSerializer", valueSerializer);
        return new J_2<>(keySerializer, valueSerializer);
    }

    public static final <T> a_2<T> nullableSerializer(a_2<T> _this) {
        j_2.f("<this>", _this);
        // Wraps in X_2 only when the descriptor's i() is false. Otherwise the given serializer is
        // returned unchanged.
        return !_this.getDescriptor().i() ? new X_2<>(_this) : _this;
    }
}
