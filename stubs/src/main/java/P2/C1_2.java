// Stands for org.slf4j.helpers.FormattingTuple (R8 name P2.C1_2; r = message, s = throwable).
package P2;

public final class C1_2 {
    public final Object r;
    public final Object s;

    public C1_2(String message, Throwable throwable) {
        this.r = message;
        this.s = throwable;
    }
}
