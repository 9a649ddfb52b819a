/*
 * Writes one bean property whose value is serialized in unwrapped form, using a name transformer
 * that is chained onto any UnwrappingBeanSerializer it uses. serializeAsField reads the value by
 * reflection and picks a serializer: the fixed one in z first, then findSerializerFor on C, then
 * findAndAddDynamic. It then applies suppression and self-reference checks and writes the value.
 * rename and assignSerializer keep the transformer chain in step when names change or a serializer
 * is assigned.
 */
package app.serialization5;

import app.intents.JsonSerializer;
import app.intents.SerializerProvider;
import app.json2.ChainedTransformer;
import app.json2.NameTransformer;
import app.security.TypeIdWriter;
import app.ser.BeanPropertyWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JavaType;

import java.lang.reflect.Method;

public final class ReflectiveBeanPropertyWriter extends BeanPropertyWriter {
    private static final long serialVersionUID = 1;
    /**
     * Passed through i(...) to every serializer this writer resolves or is assigned.
     */
    public final NameTransformer transformer;

    public ReflectiveBeanPropertyWriter(final BeanPropertyWriter bpw, final NameTransformer unwrapper) {
        // Keeps the source writer's q unchanged; only the transformer is added.
        super(bpw, bpw.q);
        this.transformer = unwrapper;
    }

    public ReflectiveBeanPropertyWriter(final ReflectiveBeanPropertyWriter src, final ChainedTransformer transformer, final qd.j_2 name) {
        super(src, name);
        this.transformer = transformer;
    }

    @Override
    public final BeanPropertyWriter rename(final NameTransformer transformer) {
        // The new name comes from applying the incoming transformer to q.o. The returned writer
        // keeps a chain built with the incoming transformer first and this writer's transformer
        // second.
        final String transform = transformer.transform(this.q.o);
        final ChainedTransformer chainedTransformer = new ChainedTransformer(transformer, this.transformer);
        return new ReflectiveBeanPropertyWriter(this, chainedTransformer, new qd.j_2(transform));
    }

    @Override
    public final JsonSerializer findAndAddDynamic(final ComposeUtils prov, final Class cls, final SerializerProvider serializerProvider) {
        final JsonSerializer v0;
        final JavaType javaType = this.u;
        // When u is set, the serializer is resolved through m0 with the runtime class and then v0;
        // otherwise x0 resolves it from the class alone.
        if (javaType != null) {
            v0 = serializerProvider.v0(serializerProvider.m0(javaType, cls), this);
        } else {
            v0 = serializerProvider.x0(cls, this);
        }
        NameTransformer transformer = this.transformer;
        // Only an UnwrappingBeanSerializer adds its own unwrapper to the chain; any other
        // unwrapping serializer gets this writer's transformer unchanged.
        if (v0.isUnwrappingSerializer() && (v0 instanceof UnwrappingBeanSerializer)) {
            transformer = new ChainedTransformer(transformer, ((UnwrappingBeanSerializer) v0).unwrapper);
        }
        final JsonSerializer rename = v0.i(transformer);
        // What C.E returns replaces C, the same object serializeAsField queries with
        // findSerializerFor before it calls this method.
        this.C = this.C.E(cls, rename);
        return rename;
    }

    @Override
    public final void assignSerializer(final JsonSerializer jsonSerializer) {
        JsonSerializer jsonSerializer2 = null;
        // A null serializer reaches the superclass as null, without wrapping.
        if (jsonSerializer != null) {
            NameTransformer transformer = this.transformer;
            if (jsonSerializer.isUnwrappingSerializer() && (jsonSerializer instanceof UnwrappingBeanSerializer)) {
                transformer = new ChainedTransformer(transformer, ((UnwrappingBeanSerializer) jsonSerializer).unwrapper);
            }
            jsonSerializer2 = jsonSerializer.i(transformer);
        }
        super.assignSerializer(jsonSerializer2);
    }

    @Override
    public final void serializeAsField(final Object obj, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider) {
        try {
            final Method method = this.x;
            final Object obj2;
            if (method == null) {
                obj2 = this.y.get(obj);
            } else {
                // A null argument array invokes the getter with no arguments.
                obj2 = method.invoke(obj, null);
            }
            // A null value writes nothing in this method, not even the property name.
            if (obj2 != null) {
                JsonSerializer jsonSerializer = this.z;
                if (jsonSerializer == null) {
                    final Class<?> cls = obj2.getClass();
                    final ComposeUtils composeUtils = this.C;
                    jsonSerializer = composeUtils.findSerializerFor(cls);
                    if (jsonSerializer == null) {
                        jsonSerializer = findAndAddDynamic(composeUtils, cls, serializerProvider);
                    }
                }
                // E selects suppression. When E is null, every value is written. When E is the H
                // marker, values the serializer reports as empty are skipped. Any other E skips
                // values equal to it; for example, with E set to 0, a value of 0 is left out.
                final Object obj3 = this.E;
                // Skips suppressed or empty values and unresolved self references
                if ((obj3 == null || (BeanPropertyWriter.H == obj3 ? !jsonSerializer.isEmpty(serializerProvider, obj2) : !obj3.equals(obj2)))
                        && (obj2 != obj || !e(jsonGenerator, serializerProvider, jsonSerializer))) {
                    // An unwrapping serializer gets no preceding property name from this writer.
                    if (!jsonSerializer.isUnwrappingSerializer()) {
                        jsonGenerator.c0(this.q);
                    }
                    final TypeIdWriter typeIdWriter = this.B;
                    if (typeIdWriter == null) {
                        jsonSerializer.serialize(obj2, jsonGenerator, serializerProvider);
                        return;
                    }
                    jsonSerializer.serializeWithType(obj2, jsonGenerator, serializerProvider, typeIdWriter);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Failures from the reflective read or from serialization are rethrown as they are,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
