// Stands for org.slf4j.helpers.MessageFormatter (R8 name B7.c_2; m = arrayFormat).
package B7;

import P2.C1_2;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

public final class c_2 {
    public static C1_2 m(String messagePattern, Object[] args) {
        FormattingTuple tuple = MessageFormatter.arrayFormat(messagePattern, args);
        return new C1_2(tuple.getMessage(), tuple.getThrowable());
    }
}
