// Stands for com.google.gson.Gson; forwards to the real one (the real class is final).
package json;

import com.google.gson.Gson;
import typeinfo.TypeRef;

public final class JsonMapper {
    public final Gson gson;

    public JsonMapper(Gson gson) {
        this.gson = gson;
    }

    public <T> ValueAdapter<T> getAdapter(TypeRef<T> type) {
        return ValueAdapter.of(gson.getAdapter(type.token));
    }
}
