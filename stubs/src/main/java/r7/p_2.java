// Stands for kotlin.jvm.functions.Function2 (R8 name r7.p_2).
package r7;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {}
