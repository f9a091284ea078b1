/*
 * Functional interface for a one-argument consumer whose body may throw any Throwable.
 */
package util.function;

@FunctionalInterface
public interface ThrowingConsumer<T> {

    void accept(T t) throws Throwable;
}
