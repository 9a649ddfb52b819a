/*
 * Base for array serializers that may write a one-element array as its lone element.
 * createContextual reads the property's format and asks the subclass for a copy through
 * createWithFormat only when the unwrap feature differs from the current setting.
 * shouldUnwrapSingle then decides per call, and serializeWithType frames serializeContents in a
 * type id.
 */
package json.serializers;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;

import app.intents.SerializationOption;
import app.intents.SerializerContext;
import app.intents.ValueSerializer;

import app.security.TypeIdWriter;

import containers.ContainerSerializerBase;

import java.util.Objects;

import typeinfo.TypeIdMarker;

public abstract class UnwrappingArraySerializerBase extends ContainerSerializerBase implements ContextualSerializer {
    public final BeanProperty property;
    /**
     * Null means the property made no choice, so shouldUnwrapSingle falls back to the global
     * option.
     */
    public final Boolean unwrapSingle;

    public UnwrappingArraySerializerBase(Class cls) {
        super(cls);
        this.property = null;
        this.unwrapSingle = null;
    }

    public abstract ValueSerializer createWithFormat(BeanProperty p0, Boolean p1);

    @Override
    public ValueSerializer createContextual(SerializerContext context, BeanProperty beanProperty) {
        JsonFormat.Value format;
        Boolean unwrap;
        // Returns this when there is no property, no format, or the feature equals the current
        // value; a format leaving the feature unset gives null, which matches the unbound null and
        // keeps this.
        return (beanProperty == null || (format = ButtonHolder.findFormat(context, beanProperty, this.handledType)) == null || Objects.equals(unwrap = format.getFeature(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED), this.unwrapSingle)) ? this : createWithFormat(beanProperty, unwrap);
    }

    public abstract void serializeContents(Object p0, JsonGenerator p1, SerializerContext p2);

    @Override
    public final void serializeWithType(Object obj, JsonGenerator generator, SerializerContext context, TypeIdWriter typeIdWriter) {
        TypeIdMarker typeIdMarker = typeIdWriter.writePrefix(generator, typeIdWriter.createTypeId(JsonToken.START_ARRAY, obj));
        // The array is registered as the current value before its contents are written, so nested
        // serialization can see it.
        generator.setCurrentValue(obj);
        serializeContents(obj, generator, context);
        typeIdWriter.writeSuffix(generator, typeIdMarker);
    }

    public final boolean shouldUnwrapSingle(SerializerContext context) {
        Boolean bool = this.unwrapSingle;
        // With unwrapSingle null and the option enabled the result is true; an explicit FALSE
        // gives false whatever the option says.
        return bool == null ? context.config.isEnabled(SerializationOption.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED) : bool.booleanValue();
    }

    public UnwrappingArraySerializerBase(UnwrappingArraySerializerBase unwrappingArraySerializerBase, BeanProperty beanProperty, Boolean bool) {
        // Only the handled type comes from the source; property and unwrap setting come from the
        // arguments.
        super(unwrappingArraySerializerBase.handledType, 0);
        this.property = beanProperty;
        this.unwrapSingle = bool;
    }
}
