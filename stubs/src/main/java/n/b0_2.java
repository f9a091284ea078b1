// Stands for androidx.appcompat.widget.TooltipCompatHandler as R8 left it (R8 name n.b0_2; c = show).
package n;

public abstract class b0_2 {
    public abstract void c(boolean fromTouch);
}
