// Stands for the R8 class androidx.fragment.app.i_2 that ScheduledTask (kind 1) hands to a background
// worker: o(holder) writes the holder's pending state; the holder (a subclass) supplies that write.
package androidx.fragment.app;

public abstract class i_2 {
    protected abstract void writePending();

    public static void o(i_2 holder) {
        holder.writePending();
    }
}
