// Stands for io.reactivex.rxjava3.functions.Action (R8 name O6.a_2).
package O6;

public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
