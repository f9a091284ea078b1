// Stands for io.reactivex.rxjava3.core.Scheduler (R8 name L6.h); a_2 = Scheduler.Worker (c = schedule, a = dispose).
package L6;

public abstract class h {
    public abstract static class a_2 implements M6.b_2 {
        public abstract M6.b_2 c(Runnable run);
    }
}
