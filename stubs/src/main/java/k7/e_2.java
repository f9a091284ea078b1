// Stands for kotlin.coroutines.jvm.internal.DebugMetadata (R8 name k7.e_2; only the fields given).
package k7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c();

    String f();

    int[] l();

    String m();
}
