// Stands for kotlin.jvm.functions.Function0 (R8 name r7.a_2).
package r7;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {}
