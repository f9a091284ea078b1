// Stands for org.slf4j.Logger as R8 left it in the app (R8 name n8.b_2): only the renamed methods the hub client calls.
package n8;

public interface b_2 {
    void a(String format, Object arg);
    void b(Object... args);
    void c(String msg);
    void d(String msg);
    void e(Exception e);
    void f(String msg);
    void g(Object... args);
    void h(Object arg);
    void i(String msg, Exception e);
    void j(String msg);
    void k(String format, String arg);
    void l(Object arg1, Object arg2, String format);
    void m(Integer arg1, String arg2);
    void n(String format, Object arg);
    void o(Throwable t);
}
