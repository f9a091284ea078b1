// Stands for org.slf4j.helpers.NOPLogger as R8 left it in the app (R8 name p8.b_2; s = NOP_LOGGER): every call does nothing.
package p8;

public final class b_2 extends a_2 {
    public static final b_2 s = new b_2();

    public void a(String format, Object arg) {}
    public void b(Object... args) {}
    public void c(String msg) {}
    public void d(String msg) {}
    public void e(Exception e) {}
    public void f(String msg) {}
    public void g(Object... args) {}
    public void h(Object arg) {}
    public void i(String msg, Exception e) {}
    public void j(String msg) {}
    public void k(String format, String arg) {}
    public void l(Object arg1, Object arg2, String format) {}
    public void m(Integer arg1, String arg2) {}
    public void n(String format, Object arg) {}
    public void o(Throwable t) {}
}
