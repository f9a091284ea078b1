// Stands for kotlin.jvm.internal.Reflection (R8 name s7.v_2).
package s7;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class v_2 {
    private v_2() {}

    public static KClass a(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
}
