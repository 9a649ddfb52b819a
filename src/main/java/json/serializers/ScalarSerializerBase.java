/*
 * Base for scalar serializers that write a value as the JSON string returned by toStringValue.
 * scalarKind records which constructor was used, 1 for the class-only one and 2 for the one taking
 * an extra int. It decides whether emptiness means an empty string and which branch of the typed
 * path runs.
 */
package json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import app.intents.SerializerContext;

import app.security.TypeIdWriter;

import typeinfo.TypeIdMarker;

public abstract class ScalarSerializerBase extends ButtonHolder {
    public final int scalarKind;

    public ScalarSerializerBase(Class cls) {
        super(cls);
        this.scalarKind = 1;
    }

    @Override
    public boolean isEmpty2(SerializerContext context, Object obj) {
        switch (this.scalarKind) {
            case 2:
                // Only kind 2 counts an empty string result as empty; kind 1 defers to the
                // parent's test.
                return toStringValue(obj).isEmpty();
            default:
                return super.isEmpty2(context, obj);
        }
    }

    @Override
    public void serialize(Object obj, JsonGenerator generator, SerializerContext context) {
        // The typed path below calls whichever serialize is in effect, so a subclass that
        // overrides it to write a number still gets the type id framing.
        generator.writeString(toStringValue(obj));
    }

    @Override
    public void serializeWithType(Object obj, JsonGenerator generator, SerializerContext context, TypeIdWriter typeIdWriter) {
        switch (this.scalarKind) {
            case 1:
                // Both kinds frame the output with a VALUE_STRING type id around serialize.
                TypeIdMarker typeIdMarker = typeIdWriter.writePrefix(generator, typeIdWriter.createTypeId(JsonToken.VALUE_STRING, obj));
                serialize(obj, generator, context);
                typeIdWriter.writeSuffix(generator, typeIdMarker);
                return;
            case 2:
                TypeIdMarker typeIdMarker2 = typeIdWriter.writePrefix(generator, typeIdWriter.createTypeId(JsonToken.VALUE_STRING, obj));
                serialize(obj, generator, context);
                typeIdWriter.writeSuffix(generator, typeIdMarker2);
                return;
            default:
                super.serializeWithType(obj, generator, context, typeIdWriter);
                return;
        }
    }

    /**
     * For kind 2, isEmpty2 calls isEmpty on this result, so returning null there throws.
     */
    public abstract String toStringValue(Object obj);

    public ScalarSerializerBase(Class cls, int i) {
        super(cls, i);
        this.scalarKind = 2;
    }
}
