// Stands for kotlin.jvm.internal.Lambda (renamed).
package runtime;

public abstract class AbstractLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public AbstractLambda(int arity) { super(arity); }
}
