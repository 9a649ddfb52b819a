/*
 * Base for number serializers that, per property, switch to a string form when the property's
 * format asks for the STRING shape.
 */
package json.serializers;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;

import app.intents.SerializerContext;
import app.intents.ValueSerializer;

import java.math.BigDecimal;

public abstract class NumericStringSerializer extends ScalarSerializerBase implements ContextualSerializer {
    public NumericStringSerializer(Class<?> cls, JsonParser.NumberType numberType) {
        super(cls);
        JsonParser.NumberType defaultType = JsonParser.NumberType.INT;
    }

    @Override
    public final ValueSerializer createContextual(SerializerContext context, BeanProperty beanProperty) {
        Class handledType = this.handledType;
        JsonFormat.Value format = ButtonHolder.findFormat(context, beanProperty, handledType);
        // No format, or any shape other than STRING, keeps this serializer unchanged.
        if (format != null) {
            switch (format.getShape()) {
                case STRING:
                    // BigDecimal gets its own string serializer; every other handled type, such as
                    // Float or Long, shares the general number one.
                    return handledType == BigDecimal.class ? BannerCarouselScope.BIG_DECIMAL_AS_STRING : BannerCarouselScope.NUMBER_AS_STRING;
                default:
                    break;
            }
        }
        return this;
    }
}
