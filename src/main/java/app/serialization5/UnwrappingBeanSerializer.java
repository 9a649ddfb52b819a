/*
 * Bean serializer for unwrapped output that carries its name transformer, unwrapper, into every
 * copy of itself. Each with... factory and B build a new instance through a copy constructor that
 * takes unwrapper from the source, while i builds one around a new transformer. serialize and
 * serializeWithType call jsonGenerator.c(obj) first and then choose one of three writing paths,
 * depending on whether w or u is set.
 */
package app.serialization5;

import app.dispatch4.CacheEntryEditor;
import app.intents.JsonSerializer;
import app.intents.SerializationFeature;
import app.intents.SerializerProvider;
import app.json2.NameTransformer;
import app.security.TypeIdWriter;
import app.ser.BeanPropertyWriter;
import json.serializers.BeanSerializerBase;

import com.fasterxml.jackson.core.JsonGenerator;

import java.util.Set;

public final class UnwrappingBeanSerializer extends BeanSerializerBase {
    private static final long serialVersionUID = 1;
    /**
     * Read by ReflectiveBeanPropertyWriter and chained after its own transformer.
     */
    public final NameTransformer unwrapper;

    public UnwrappingBeanSerializer(final UnwrappingBeanSerializer unwrappingBeanSerializer, final Set set, final Set set2) {
        super(unwrappingBeanSerializer, set, set2);
        this.unwrapper = unwrappingBeanSerializer.unwrapper;
    }

    public UnwrappingBeanSerializer(final UnwrappingBeanSerializer unwrappingBeanSerializer, final CacheEntryEditor cacheEntryEditor, final Object obj) {
        super(unwrappingBeanSerializer, cacheEntryEditor, obj);
        this.unwrapper = unwrappingBeanSerializer.unwrapper;
    }

    public UnwrappingBeanSerializer(final UnwrappingBeanSerializer unwrappingBeanSerializer, final CacheEntryEditor cacheEntryEditor) {
        // Reuses this instance's u as the third argument, so only the editor changes.
        super(unwrappingBeanSerializer, cacheEntryEditor, unwrappingBeanSerializer.u);
        this.unwrapper = unwrappingBeanSerializer.unwrapper;
    }

    public UnwrappingBeanSerializer(final BeanSerializerBase beanSerializerBase, final NameTransformer unwrapper) {
        // Unlike the copy constructors, the unwrapper comes from the argument rather than from the
        // source serializer.
        super(beanSerializerBase, unwrapper);
        this.unwrapper = unwrapper;
    }

    public UnwrappingBeanSerializer(final UnwrappingBeanSerializer unwrappingBeanSerializer, final BeanPropertyWriter[] properties, final BeanPropertyWriter[] filteredProperties) {
        super(unwrappingBeanSerializer, properties, filteredProperties);
        this.unwrapper = unwrappingBeanSerializer.unwrapper;
    }

    @Override
    public final BeanSerializerBase asArraySerializer() {
        // Returns itself, so no separate array form is created.
        return this;
    }

    @Override
    public final BeanSerializerBase withFilterId(final Object obj) {
        // Keeps the current w and passes the new object as the third constructor argument.
        return new UnwrappingBeanSerializer(this, this.w, obj);
    }

    @Override
    public final BeanSerializerBase B(final Set set, final Set set2) {
        return new UnwrappingBeanSerializer(this, set, set2);
    }

    @Override
    public final BeanSerializerBase withObjectIdWriter(final CacheEntryEditor cacheEntryEditor) {
        return new UnwrappingBeanSerializer(this, cacheEntryEditor);
    }

    @Override
    public final BeanSerializerBase withProperties(final BeanPropertyWriter[] beanPropertyWriterArr, final BeanPropertyWriter[] beanPropertyWriterArr2) {
        return new UnwrappingBeanSerializer(this, beanPropertyWriterArr, beanPropertyWriterArr2);
    }

    @Override
    public final void serialize(final Object obj, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider) {
        jsonGenerator.c(obj);
        // w takes precedence over u; when neither is set, z is used.
        if (this.w != null) {
            v(obj, jsonGenerator, serializerProvider, false);
        } else if (this.u != null) {
            A(obj, jsonGenerator, serializerProvider);
            throw null;
        } else {
            z(obj, jsonGenerator, serializerProvider);
        }
    }

    @Override
    public final void serializeWithType(final Object obj, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider, final TypeIdWriter typeIdWriter) {
        // With the feature enabled, the method ends after a0 reports the message, before
        // jsonGenerator.c(obj) runs.
        if (serializerProvider.r.A(SerializationFeature.FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS)) {
            serializerProvider.a0(this.o, "Unwrapped property requires use of type information: cannot serialize without disabling `SerializationFeature.FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS`");
            throw null;
        }
        jsonGenerator.c(obj);
        if (this.w != null) {
            // Only this branch uses typeIdWriter; the other two match serialize.
            t(obj, jsonGenerator, serializerProvider, typeIdWriter);
        } else if (this.u != null) {
            A(obj, jsonGenerator, serializerProvider);
            throw null;
        } else {
            z(obj, jsonGenerator, serializerProvider);
        }
    }

    @Override
    public final JsonSerializer i(final NameTransformer nameTransformer) {
        // The given transformer replaces the current unwrapper rather than being chained onto it;
        // ReflectiveBeanPropertyWriter passes an already chained transformer.
        return new UnwrappingBeanSerializer(this, nameTransformer);
    }

    @Override
    public final String toString() {
        return "UnwrappingBeanSerializer for ".concat(this.o.getName());
    }
}
