// Stands for an R8-outlined StringBuilder tail (R8 name B0.d_2): j = append both parts, then toString.
package B0;

public final class d_2 {
    public static String j(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
