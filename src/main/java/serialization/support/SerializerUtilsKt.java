/*
 * Small factories for kotlinx.serialization serializers: one builds a LinkedHashMap serializer
 * from key and value serializers, the other gives a nullable form of a serializer.
 */
package serialization.support;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.NullableSerializer;

import kotlinx.serialization.KSerializer;

import s7.j_2;

public final class SerializerUtilsKt {

    public static final LinkedHashMapSerializer mapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        j_2.f("keySerializer", keySerializer);
        j_2.f("valueSerializer", valueSerializer);
        return new LinkedHashMapSerializer<>(keySerializer, valueSerializer);
    }

    public static final <T> KSerializer<T> nullableSerializer(KSerializer<T> _this) {
        j_2.f("<this>", _this);
        // A serializer whose descriptor already reports nullable is returned as is, so the
        // wrapping never nests.
        return !_this.getDescriptor().isNullable() ? new NullableSerializer<>(_this) : _this;
    }
}
