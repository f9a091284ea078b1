// Stands for com.google.firebase.installations.FirebaseInstallations as R8 left it (R8 name p4.c_2): compile-only,
// only the members its merged lambda (app.contacts.ActionRunnable kind 5) touches.
package p4;

public abstract class c_2 {
    public static final Object m = new Object();
    public K3.e_2 a;
    public r4.c_2 c;
    public Utils d;

    public interface Utils {
        boolean a(r4.a_2 entry);
    }

    public abstract r4.a_2 e(r4.a_2 entry) throws e_2;

    public abstract r4.a_2 i(r4.a_2 entry) throws e_2;

    public abstract void f(r4.a_2 entry);

    public abstract void m(r4.a_2 oldEntry, r4.a_2 newEntry);

    public abstract void l(String fid);

    public abstract void j(Exception e);

    public abstract void k(r4.a_2 entry);

    public abstract void d();
}
