// Stands for com.google.gson.stream.JsonToken (same constants).
package jsonstream;

public enum JsonInputToken {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
