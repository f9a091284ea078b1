/*
 * Converts java.sql.Date values to and from JSON strings with the pattern MMM d, yyyy, mapping
 * JSON null to null when reading. The factory creates a new adapter only when the requested raw
 * type is exactly java.sql.Date, and returns null for every other type.
 */
package quavovik;

import json.JsonFormatException;
import json.JsonMapper;
import json.ValueAdapter;
import json.ValueAdapterFactory;

import jsonstream.JsonInput;
import jsonstream.JsonInputToken;
import jsonstream.JsonOutput;

import typeinfo.TypeRef;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends ValueAdapter
{
    public static final ValueAdapterFactory factory = new ValueAdapterFactory() // this is what makes java.sql.Date deserializable
    {
        @Override
        public final <T> ValueAdapter<T> create(JsonMapper gson, TypeRef<T> type)
        {
            //noinspection unchecked
            return type.rawType == Date.class ? (ValueAdapter<T>) new SqlDateAdapter() : null;
        }
    };
    /**
     * SimpleDateFormat holds mutable state and is not thread-safe, which is why read and write
     * both lock on the adapter. Month names follow the default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonInput in)
            throws IOException
    {
        Date date;
        synchronized(this)
        {
            // A JSON null has to be consumed with nextNull so the reader moves past it.
            if(in.peek() == JsonInputToken.NULL)
            {
                in.nextNull();
                date = null;
            }
            else
            {
                java.util.Date utilDate;
                try
                {
                    // Only the millisecond value of the parsed date is kept; text that does not
                    // match the pattern becomes a JsonFormatException wrapping the ParseException.
                    utilDate = this.format.parse(in.nextString());
                    date = new Date(utilDate.getTime());
                }
                catch (ParseException e)
                {
                    throw new JsonFormatException(e);
                }
            }
        }

        return date;
    }

    @Override
    public final void write(JsonOutput out, Object value)
            throws IOException
    {
        final java.sql.Date date = (java.sql.Date) value;
        synchronized(this)
        {
            out.value(date == null ? null : this.format.format(date));
        }
    }
}
