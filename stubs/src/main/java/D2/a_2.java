// Stands for the Play services binder proxy base (R8 name D2.a_2; c = remote binder, d = interface descriptor).
package D2;

public class a_2 {
    public final android.os.IBinder c;
    public final String d;

    public a_2(android.os.IBinder c, String d) {
        this.c = c;
        this.d = d;
    }
}
