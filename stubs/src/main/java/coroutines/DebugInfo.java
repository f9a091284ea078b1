// Stands for kotlin.coroutines.jvm.internal.DebugMetadata (renamed fields: c, f, l, m).
package coroutines;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DebugInfo {
    String className();

    String fileName();

    int[] lineNumbers();

    String methodName();
}
