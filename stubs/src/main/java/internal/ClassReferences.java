// Stands for kotlin.jvm.internal.Reflection (renamed).
package internal;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassReferences {
    private ClassReferences() {}

    public static KClass forClass(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
}
