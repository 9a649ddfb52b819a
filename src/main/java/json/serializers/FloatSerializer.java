/*
 * Writes Float values as JSON numbers through one shared instance, while the inherited contextual
 * step can switch to a string form per property.
 */
package json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import app.intents.SerializerContext;

public final class FloatSerializer extends NumericStringSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer(Float.class, JsonParser.NumberType.FLOAT);

    public FloatSerializer(Class<? extends Float> cls, JsonParser.NumberType numberType) {
        super(cls, numberType);
    }

    @Override
    public final void serialize(Object obj, JsonGenerator generator, SerializerContext context) {
        // The cast assumes a Float; any other object raises ClassCastException.
        generator.writeNumber(((Float) obj).floatValue());
    }
}
