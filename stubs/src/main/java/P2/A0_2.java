// Compile-only stand-in for a Google Analytics measurement internal that R8 named P2.A0_2 (install-referrer request: a = package name, b = its client); its merged lambdas sit in concurrent.tasks.TaskRunnable.
package P2;

public class A0_2 {
    public String a;
    public B0_2 b;
}
