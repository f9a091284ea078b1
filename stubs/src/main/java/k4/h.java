// Stands for com.google.firebase.encoders.proto.ProtobufEncoder (R8 name k4.h; a = encode(Object, OutputStream)),
// as held by com.google.android.datatransport.runtime.ProtoEncoderDoNotUse.
package k4;

import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;

import java.io.IOException;
import java.io.OutputStream;

public final class h {
    public void a(Object value, OutputStream output) throws IOException {
        ProtoEncoderDoNotUse.encode(value, output);
    }
}
