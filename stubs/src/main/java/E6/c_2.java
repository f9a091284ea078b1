// Stands for dagger.internal.Provider (R8 name E6.c_2).
package E6;

public interface c_2<T> extends dagger.internal.Provider<T> {
}
