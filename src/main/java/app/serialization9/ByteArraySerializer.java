/*
 * Turns a MimeEntry into a JSON binary value. serialize takes the entry's content delegate and
 * treats its target as a byte array. It drains that array through a 4096-byte buffer into an
 * output stream, then hands the collected bytes to jgen.writeBinary with Base64Variants.b. Any
 * Throwable raised along the way, checked or not, leaves through sneakyThrow with its own type.
 */
package app.serialization9;

import com.fasterxml.jackson.core.Base64Variants;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import json.serializers.BaseSerializer;

import app.delegate.TaggedDelegate;

import app.intents.SerializerContext;

import app.mime.MimeEntry;

public class ByteArraySerializer extends BaseSerializer
{
    private static final long serialVersionUID = 1L;

    public ByteArraySerializer()
    {
        // Registers MimeEntry.class with the base serializer, the same type that serialize casts
        // its value to.
        super(MimeEntry.class);
    }

    // Copies the entry's bytes and writes them as a base64 binary value
    @Override
    public final void serialize(Object value, JsonGenerator jgen, SerializerContext provider)
    {
        try {
            // A value that is not a MimeEntry, or content whose target is not a byte[], fails with
            // ClassCastException, which then goes out through sneakyThrow.
            MimeEntry entry = (MimeEntry) value;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            TaggedDelegate content;

            content = entry.content;
            InputStream in = new ByteArrayInputStream((byte[]) content.target);
            int size = in.read(buf);
            // The loop ends when read returns -1 at end of data; 10000 bytes are copied as 4096,
            // 4096 and 1808, and an empty array writes an empty binary value.
            while(size>0){
                bos.write(buf, 0, size);
                size = in.read(buf);
            }
            in.close();

            byte[] stream = bos.toByteArray();
            jgen.writeBinary(Base64Variants.b, stream, 0, stream.length);
        } catch (Throwable thrown) {
            // The method is typed to return RuntimeException only so this throw statement
            // compiles; sneakyThrow itself always throws and never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Generic type erasure removes the cast to T, so the original Throwable propagates with
        // its own type and is not wrapped.
        throw (T) thrown;
    }
}
