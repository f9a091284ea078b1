// Stands for kotlin.Lazy (R8 name e7.g_2).
package e7;

public interface g_2<T> extends kotlin.Lazy<T> {}
