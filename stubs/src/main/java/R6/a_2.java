// Stands for io.reactivex.rxjava3.internal.fuseable.QueueDisposable (R8 name R6.a_2; g = requestFusion, which R8
// left without its mode argument).
package R6;

public interface a_2<T> extends b_2<T>, M6.b_2 {
    int g();
}
