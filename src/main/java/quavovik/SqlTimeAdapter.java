/*
 * Converts java.sql.Time values to and from JSON strings in 12-hour form with seconds and an AM/PM
 * marker, mapping JSON null to null when reading. The factory creates an adapter only for the
 * exact raw type java.sql.Time. Parsing and formatting share one SimpleDateFormat, so both run
 * under the adapter's lock.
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
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeAdapter extends ValueAdapter
{
    public static final ValueAdapterFactory factory = new ValueAdapterFactory()
    {
        @Override
        public final <T> ValueAdapter<T> create(JsonMapper gson, TypeRef<T> type)
        {
            //noinspection unchecked
            return type.rawType == Time.class ? (ValueAdapter<T>) new SqlTimeAdapter() : null;
        }
    };
    /**
     * hh is the 1–12 hour, so the a marker is needed to tell morning from afternoon; marker text
     * follows the default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonInput in)
            throws IOException
    {
        Time time;
        synchronized(this)
        {
            if(in.peek() == JsonInputToken.NULL)
            {
                in.nextNull();
                time = null;
            }
            else
            {
                try
                {
                    Date date = this.format.parse(in.nextString());
                    // The Time is built from the parsed value's milliseconds.
                    time = new Time(date.getTime());
                }
                catch (ParseException e)
                {
                    // Unparseable text becomes a JsonFormatException with the ParseException as
                    // its cause.
                    throw new JsonFormatException(e);
                }
            }
        }
        return time;
    }

    @Override
    public final void write(JsonOutput out, Object value)
            throws IOException
    {
        final Time time = (Time) value;
        synchronized(this)
        {
            out.value(time == null ? null : this.format.format(time));
        }
    }
}
