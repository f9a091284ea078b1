// Stands for com.google.firebase.FirebaseApp as R8 left it (R8 name K3.e_2; a = applicationContext,
// a() = checkNotDeleted, d() = getPersistenceKey): compile-only.
package K3;

import android.content.Context;

public abstract class e_2 {
    public Context a;

    public abstract void a();

    public abstract String d();
}
