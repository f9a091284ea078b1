// Stands for kotlin.jvm.internal.Lambda (R8 name s7.k_2).
package s7;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) { super(arity); }
}
