// Stands for com.google.gson.TypeAdapterFactory (create through the JsonMapper and TypeRef wrappers).
package json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import typeinfo.TypeRef;

public interface ValueAdapterFactory extends TypeAdapterFactory {
    <T> ValueAdapter<T> create(JsonMapper gson, TypeRef<T> type);

    @Override
    default <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return create(new JsonMapper(gson), new TypeRef<>(type));
    }
}
