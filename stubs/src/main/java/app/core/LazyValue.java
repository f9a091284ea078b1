// Stands for kotlin.Lazy (renamed).
package app.core;

public interface LazyValue<T> extends kotlin.Lazy<T> {}
