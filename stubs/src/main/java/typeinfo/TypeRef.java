// Stands for com.google.gson.reflect.TypeToken; wraps the real one.
package typeinfo;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

public final class TypeRef<T> {
    public final TypeToken<T> token;
    public final Class<? super T> rawType;
    public final Type type;

    public TypeRef(TypeToken<T> token) {
        this.token = token;
        this.rawType = token.getRawType();
        this.type = token.getType();
    }

    public TypeRef(Class<T> type) {
        this(TypeToken.get(type));
    }
}
