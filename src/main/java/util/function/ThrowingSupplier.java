/*
 * Functional interface producing a value from no input, allowed to throw any Throwable.
 */
package util.function;

@FunctionalInterface
public interface ThrowingSupplier<T> {

    T get() throws Throwable;
}
