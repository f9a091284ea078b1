// Stands for kotlin.jvm.internal.Lambda (renamed; the base of a lambda class of the given arity).
package support;

public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public FunctionBase(int arity) { super(arity); }
}
