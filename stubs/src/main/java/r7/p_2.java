// Stands for kotlin.jvm.functions.Function2 (R8 name r7.p_2), as SuspendLambda subclasses implement it.
package r7;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
