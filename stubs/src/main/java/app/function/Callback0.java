// Stands for kotlin.jvm.functions.Function0 (renamed).
package app.function;

public interface Callback0<R> extends kotlin.jvm.functions.Function0<R> {}
