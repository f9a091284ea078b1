// Stands for com.google.gson.JsonSyntaxException (final here, so its base JsonParseException).
package json;

import com.google.gson.JsonParseException;

public class JsonFormatException extends JsonParseException {
    public JsonFormatException(Throwable cause) {
        super(cause);
    }
}
