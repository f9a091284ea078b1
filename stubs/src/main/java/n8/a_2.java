// Stands for org.slf4j.ILoggerFactory as R8 left it in the app (R8 name n8.a_2; a = getLogger).
package n8;

public interface a_2 {
    b_2 a(String name);
}
