// Stands for com.google.gson.stream.JsonWriter; forwards to the real one.
package jsonstream;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class JsonOutput {
    public final JsonWriter writer;

    public JsonOutput(JsonWriter writer) {
        this.writer = writer;
    }

    public JsonOutput value(String value) throws IOException {
        writer.value(value);
        return this;
    }

    public JsonOutput nullValue() throws IOException {
        writer.nullValue();
        return this;
    }
}
