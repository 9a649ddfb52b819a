/*
 * Writes Double, Integer and Long values as JSON numbers, with kind choosing both the number type
 * passed to the parent and the writer used. With type information, doubles carry a type id only
 * when they are not finite, integers never do, and longs take the inherited typed path.
 */
package json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import app.intents.SerializerContext;

import app.jsonutil.NumberTexts;

import app.security.TypeIdWriter;

import typeinfo.TypeIdMarker;

public final class NumberSerializer extends NumericStringSerializer {
    // 0: Double, 1: Integer, otherwise Long.
    public final int kind;

    public NumberSerializer(Class<? extends Number> cls, int i) {
        // Kind 2 gives LONG and 1 gives INT; any other value gives DOUBLE, so kind 0 pairs DOUBLE
        // with the Double writer.
        super(cls, i == 2 ? JsonParser.NumberType.LONG : i == 1 ? JsonParser.NumberType.INT : JsonParser.NumberType.DOUBLE);
        this.kind = i;
    }

    @Override
    public final void serialize(Object obj, JsonGenerator generator, SerializerContext context) {
        switch (this.kind) {
            case 0:
                // Each case casts to its boxed type, so a value of another class raises
                // ClassCastException.
                generator.writeNumber(((Double) obj).doubleValue());
                return;
            case 1:
                generator.writeNumber(((Integer) obj).intValue());
                return;
            default:
                generator.writeNumber(((Long) obj).longValue());
                return;
        }
    }

    @Override
    public void serializeWithType(Object obj, JsonGenerator generator, SerializerContext context, TypeIdWriter typeIdWriter) {
        switch (this.kind) {
            case 0:
                Double d = (Double) obj;
                double dDoubleValue = d.doubleValue();
                String str = NumberTexts.DEFAULT;
                // NaN and the infinities are framed by a VALUE_NUMBER_FLOAT type id; a finite
                // value such as 2.5 is written bare.
                if (!Double.isFinite(dDoubleValue)) {
                    TypeIdMarker typeIdMarker = typeIdWriter.writePrefix(generator, typeIdWriter.createTypeId(JsonToken.VALUE_NUMBER_FLOAT, obj));
                    generator.writeNumber(d.doubleValue());
                    typeIdWriter.writeSuffix(generator, typeIdMarker);
                    break;
                } else {
                    generator.writeNumber(((Double) obj).doubleValue());
                    return;
                }
            case 1:
                // Integers are written bare, with no type id.
                serialize(obj, generator, context);
                return;
            default:
                // The parent path writes a type prefix, calls serialize, which here writes the
                // long as a number, and then writes the suffix.
                super.serializeWithType(obj, generator, context, typeIdWriter);
                return;
        }
    }
}
