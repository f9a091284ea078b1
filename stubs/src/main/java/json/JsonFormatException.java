// Stands for com.google.gson.JsonSyntaxException.
package json;

import com.google.gson.JsonSyntaxException;

public class JsonFormatException extends JsonSyntaxException {
    public JsonFormatException(Throwable cause) {
        super(cause);
    }
}
