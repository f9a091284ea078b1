// Stands for com.google.gson.stream.JsonReader; forwards to the real one.
package jsonstream;

import com.google.gson.stream.JsonReader;
import java.io.IOException;

public final class JsonInput {
    public final JsonReader reader;

    public JsonInput(JsonReader reader) {
        this.reader = reader;
    }

    public JsonInputToken peek() throws IOException {
        return JsonInputToken.valueOf(reader.peek().name());
    }

    public void nextNull() throws IOException {
        reader.nextNull();
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }
}
