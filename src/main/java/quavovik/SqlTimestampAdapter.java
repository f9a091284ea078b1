/*
 * Handles java.sql.Timestamp by delegating to the mapper's adapter for java.util.Date. Reads are
 * converted to a Timestamp with the same millisecond value, and writes pass the Timestamp straight
 * through, since Timestamp is a java.util.Date. The JSON form is whatever the Date adapter
 * produces.
 */
package quavovik;

import json.JsonMapper;
import json.ValueAdapter;
import json.ValueAdapterFactory;

import jsonstream.JsonInput;
import jsonstream.JsonOutput;

import typeinfo.TypeRef;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends ValueAdapter
{
    public static final ValueAdapterFactory factory = new ValueAdapterFactory() // this is what makes java.sql.Timestamp deserializable
    {
        @Override
        public final <T> ValueAdapter<T> create(JsonMapper gson, TypeRef<T> type)
        {
            //noinspection unchecked
            return type.rawType == Timestamp.class ? (ValueAdapter<T>) new SqlTimestampAdapter(gson.getAdapter(new TypeRef<>(java.util.Date.class))) : null;
        }
    };


    public final ValueAdapter<Date> dateAdapter;

    public SqlTimestampAdapter(ValueAdapter dateAdapter)
    {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Object read(JsonInput in)
            throws IOException
    {
        Date date = this.dateAdapter.read(in);
        // A null from the Date adapter stays null instead of becoming a Timestamp.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonOutput out, Object value)
            throws IOException
    {
        Timestamp timestamp = (Timestamp) value;
        this.dateAdapter.write(out, timestamp);
    }
}
