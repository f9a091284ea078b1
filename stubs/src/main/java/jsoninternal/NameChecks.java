// Stands for kotlinx.serialization.json.internal.JsonNamesMapKt (renamed; validate = namingStrategy,
// whose result the one caller does not use).
package jsoninternal;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class NameChecks {
    private NameChecks() {}

    public static void validate(SerialDescriptor descriptor, Json json) { JsonNamesMapKt.namingStrategy(descriptor, json); }
}
