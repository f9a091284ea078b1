// Stands for kotlin.Lazy (renamed).
package lang;

public interface LazyValue<T> extends kotlin.Lazy<T> {}
