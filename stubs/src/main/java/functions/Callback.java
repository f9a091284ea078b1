// Stands for kotlin.jvm.functions.Function1 (renamed).
package functions;

public interface Callback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {}
