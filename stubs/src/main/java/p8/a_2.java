// Stands for org.slf4j.helpers.MarkerIgnoringBase as R8 left it in the app (R8 name p8.a_2).
package p8;

import java.io.Serializable;

public abstract class a_2 implements n8.b_2, Serializable {
    public String r; // the logger's name (NamedLoggerBase.name)
}
