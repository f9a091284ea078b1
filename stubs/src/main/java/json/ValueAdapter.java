// Stands for com.google.gson.TypeAdapter: read and write go through the jsonstream wrappers.
package json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import jsonstream.JsonInput;
import jsonstream.JsonOutput;

public abstract class ValueAdapter<T> extends TypeAdapter<T> {
    public abstract T read(JsonInput in) throws IOException;

    public abstract void write(JsonOutput out, T value) throws IOException;

    @Override
    public final T read(JsonReader in) throws IOException {
        return read(new JsonInput(in));
    }

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        write(new JsonOutput(out), value);
    }

    /** The real adapter seen as a ValueAdapter. */
    static <T> ValueAdapter<T> of(TypeAdapter<T> adapter) {
        return new ValueAdapter<T>() {
            @Override
            public T read(JsonInput in) throws IOException {
                return adapter.read(in.reader);
            }

            @Override
            public void write(JsonOutput out, T value) throws IOException {
                adapter.write(out.writer, value);
            }
        };
    }
}
