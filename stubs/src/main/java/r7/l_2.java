// Stands for kotlin.jvm.functions.Function1 (R8 name r7.l_2).
package r7;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {}
