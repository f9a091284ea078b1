// Stands for java.util.concurrent.Callable (R8 name callables.ThrowingCallable).
package callables;

public interface ThrowingCallable extends java.util.concurrent.Callable<Object> {
}
