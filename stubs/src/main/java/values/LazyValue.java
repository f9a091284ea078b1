// Stands for kotlin.Lazy (renamed).
package values;

public interface LazyValue<T> extends kotlin.Lazy<T> {}
