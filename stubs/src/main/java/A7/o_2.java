// Stands for kotlin.text.StringsKt (R8 name A7.o_2). T = trim, M = split, y = contains,
// S = substringBeforeLast, R = substringAfterLast(s, "/") and U = trimEnd(the server's base URL, c); R8 folded the
// constant arguments of the last two into the method.
package A7;

import com.torletor.yedegar.data.remote.ServerConfig;
import java.util.List;
import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {}

    public static CharSequence T(CharSequence text) { return StringsKt.trim(text); }

    public static List<String> M(CharSequence text, String[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    public static boolean y(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    public static String S(String text, String delimiter) { return StringsKt.substringBeforeLast(text, delimiter, text); }

    public static String R(String text) { return StringsKt.substringAfterLast(text, "/", text); }

    public static String U(char c) { return StringsKt.trimEnd(ServerConfig.INSTANCE.getBaseUrl(), new char[]{c}); }
}
