/*
 * Shared base for serializers that write a container of elements as a JSON array. createContextual
 * specialises a configured instance per property by resolving the element serializer, type
 * serializer and single-element unwrapping, then hands them to the subclass through withResolved,
 * whose copy constructor keeps the element type and static typing. serializeWithType frames the
 * subclass's serializeContents in a type id, and resolveDynamicSerializer lets subclasses look up
 * serializers for runtime element types while caching the updated map in dynamicSerializers.
 */
package json.serializers;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;

import app.dispatch4.MultiRoleHolder;

import app.intents.ConfigFeature;
import app.intents.SerializerContext;
import app.intents.ValueSerializer;

import app.security.TypeIdWriter;

import app.serialization5.EmptySerializerMap;


import containers.ContainerSerializerBase;

import java.lang.reflect.Modifier;
import java.util.Objects;

import members.PropertyMember;

import typeinfo.TypeIdMarker;

public abstract class IterableSerializerBase extends ContainerSerializerBase implements ContextualSerializer {
    public final JavaType valueType;
    public final boolean staticTyping;
    public final TypeIdWriter typeSerializer;
    public final BeanProperty property;
    public final ValueSerializer valueSerializer;
    /**
     * The only non-final field: replaced whenever a lookup returns a new map, and set to the empty
     * map by both constructors.
     */
    public ComposeUtils dynamicSerializers;
    /**
     * Null means no per-property choice was made; createContextual compares it with
     * Objects.equals, so null matches null.
     */
    public final Boolean unwrapSingle;

    /**
     * Builds the unbound form, with no property, no unwrap setting and an empty dynamic map.
     */
    public IterableSerializerBase(Class cls, JavaType javaType, boolean z, TypeIdWriter typeIdWriter, ValueSerializer serializer) {
        super(cls, 0);
        this.valueType = javaType;
        // Static typing is forced on when the element class is final, because no element can then
        // have a runtime class other than the declared one; a String element type, for example,
        // gives true even when z is false.
        this.staticTyping = z || (javaType != null && Modifier.isFinal(javaType.getRawClass().getModifiers()));
        this.typeSerializer = typeIdWriter;
        this.property = null;
        this.valueSerializer = serializer;
        this.dynamicSerializers = EmptySerializerMap.INSTANCE;
        this.unwrapSingle = null;
    }

    @Override
    public final ValueSerializer createContextual(SerializerContext context, BeanProperty beanProperty) {
        TypeIdWriter resolvedTypeSerializer = this.typeSerializer;
        if (resolvedTypeSerializer != null) {
            // The type serializer is narrowed to the property, so the identity check at the end
            // sees a change whenever forProperty returns a different object.
            resolvedTypeSerializer = resolvedTypeSerializer.forProperty(beanProperty);
        }
        ValueSerializer contentSerializer = null;
        if (beanProperty != null) {
            ConfigFeature introspector = context.config.getIntrospector();
            PropertyMember member = beanProperty.getMember();
            if (member != null) {
                // A content serializer declared on the property's member takes precedence over the
                // one already held, replacing it as the input to findConvertingSerializer below.
                Object serializerDef = introspector.findContentSerializer(member);
                if (serializerDef != null) {
                    contentSerializer = context.serializerInstance(member, serializerDef);
                }
            }
        }
        JsonFormat.Value format = ButtonHolder.findFormat(context, beanProperty, this.handledType);
        // getFeature gives TRUE, FALSE, or null when the format leaves the feature unset.
        Boolean unwrap = format == null ? null : format.getFeature(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        ValueSerializer serializer = this.valueSerializer;
        ValueSerializer resolvedSerializer = ButtonHolder.findConvertingSerializer(context, beanProperty, contentSerializer == null ? serializer : contentSerializer);
        if (resolvedSerializer == null) {
            JavaType javaType = this.valueType;
            // Without any serializer, the declared element type is consulted only under static
            // typing and only when it is more specific than Object; otherwise null is passed on.
            if (javaType != null && this.staticTyping && !javaType.isJavaLangObject()) {
                resolvedSerializer = context.findContentValueSerializer(javaType, beanProperty);
            }
        }
        // Returns this when serializer, property, type serializer and unwrap flag all match, the
        // first three compared by identity; any difference yields a new instance through
        // withResolved.
        return (resolvedSerializer == serializer && beanProperty == this.property && resolvedTypeSerializer == this.typeSerializer && Objects.equals(this.unwrapSingle, unwrap)) ? this : withResolved(beanProperty, resolvedTypeSerializer, resolvedSerializer, unwrap);
    }

    @Override
    public final void serializeWithType(Object obj, JsonGenerator generator, SerializerContext context, TypeIdWriter typeIdWriter) {
        // START_ARRAY is the token for the type id, so the id frames the array that
        // serializeContents writes, and writeSuffix closes it using the marker from the prefix.
        TypeIdMarker typeIdMarker = typeIdWriter.writePrefix(generator, typeIdWriter.createTypeId(JsonToken.START_ARRAY, obj));
        // Setting the current value first lets code running inside serializeContents see the
        // container being written.
        generator.setCurrentValue(obj);
        serializeContents(obj, generator, context);
        typeIdWriter.writeSuffix(generator, typeIdMarker);
    }

    public abstract IterableSerializerBase withResolved(BeanProperty p0, TypeIdWriter p1, ValueSerializer p2, Boolean p3);

    public final ValueSerializer resolveDynamicSerializer(ComposeUtils serializerMap, JavaType javaType, SerializerContext context) {
        // The map answers with a pair: the serializer for the type and a map that may hold the new
        // entry.
        MultiRoleHolder result = serializerMap.createTypeSerializer(javaType, context, this.property);
        ComposeUtils composeUtils = (ComposeUtils) result.second;
        // Storing the returned map only when it differs means the next lookup starts from the map
        // holding the new entry.
        if (serializerMap != composeUtils) {
            this.dynamicSerializers = composeUtils;
        }
        return (ValueSerializer) result.first;
    }

    public abstract void serializeContents(Object p0, JsonGenerator p1, SerializerContext p2);

    public IterableSerializerBase(IterableSerializerBase iterableSerializerBase, BeanProperty beanProperty, TypeIdWriter typeIdWriter, ValueSerializer serializer, Boolean bool) {
        super(iterableSerializerBase.handledType, 0);
        this.valueType = iterableSerializerBase.valueType;
        this.staticTyping = iterableSerializerBase.staticTyping;
        this.typeSerializer = typeIdWriter;
        this.property = beanProperty;
        this.valueSerializer = serializer;
        // The copy keeps the source's element type and static typing but starts with an empty
        // dynamic map instead of sharing the source's.
        this.dynamicSerializers = EmptySerializerMap.INSTANCE;
        this.unwrapSingle = bool;
    }
}
