// Stands for com.google.firebase.crashlytics.AnalyticsDeferredProxy (R8 name R3.a_2), compile-only (the library
// keeps its own): a = the analytics event logger, b = the breadcrumb source, c = the handlers registered early.
package R3;

import java.util.ArrayList;

public final class a_2 {
    public Object a;
    public U3.b_2 b = new U3.c_2();
    public final ArrayList<U3.a_2> c = new ArrayList<>();
}
