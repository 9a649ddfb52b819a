/*
 * Writes String values as JSON strings, overriding the emptiness, plain and typed paths of the
 * scalar base so none of them goes through toStringValue.
 */
package json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;

import app.intents.SerializerContext;
import app.security.TypeIdWriter;

public final class StringSerializer extends ScalarSerializerBase {
    private static final long serialVersionUID = 1;

    public StringSerializer(Class<?> cls) {
        super(cls);
    }

    @Override
    public final boolean isEmpty2(SerializerContext context, Object obj) {
        // The empty string counts as empty; a value that is not a String raises
        // ClassCastException.
        return ((String) obj).isEmpty();
    }

    @Override
    public final void serialize(Object obj, JsonGenerator generator, SerializerContext context) {
        generator.writeString((String) obj);
    }

    @Override
    public final void serializeWithType(Object obj, JsonGenerator generator, SerializerContext context, TypeIdWriter typeIdWriter) {
        // The typed path writes the bare string with no type id.
        generator.writeString((String) obj);
    }
}
