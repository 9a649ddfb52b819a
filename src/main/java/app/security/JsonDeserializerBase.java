/*
 * Abstract base whose subclasses supply the regular, typed, default and null deserialization paths
 * over a JsonParser and DeserializationEnvironment. Subclasses also supply the type inclusion and
 * a deserializer built for a BeanProperty. The one concrete helper, deserializeScalar, returns a
 * boxed scalar or null.
 */
package app.security;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JavaType;

import app.intents.DeserializationEnvironment;

public abstract class JsonDeserializerBase {
	public JsonDeserializerBase() {}

	public abstract Object deserialize(JsonParser parser, DeserializationEnvironment context);

	public abstract Object deserializeWithType(JsonParser parser, DeserializationEnvironment context);

	public abstract JsonTypeInfo.As getTypeInclusion();

	public abstract Object deserializeDefault(JsonParser parser, DeserializationEnvironment context);

	public abstract Object deserializeNull(JsonParser parser, DeserializationEnvironment context);

	/**
	 * Looks at the token from parser.C() and returns a boxed value only when
	 * ctx.o.isAssignableFrom accepts that box's class.
	 */
	public static Object deserializeScalar(JsonParser parser, JavaType ctx) {
		JsonToken token = parser.C();
		if (token != null) {
			// Cases are the ordinals of the scalar value tokens
			switch (token.ordinal()) {
				case 8: {
					if (ctx.o.isAssignableFrom(Integer.class)) {
						return Integer.valueOf(parser.x0());
					}
					break;
				}
				case 9: {
					if (ctx.o.isAssignableFrom(Double.class)) {
						return Double.valueOf(parser.r0());
					}
					break;
				}
				// Cases 10 and 11 return a fixed Boolean and read nothing more from the parser.
				case 10: {
					if (ctx.o.isAssignableFrom(Boolean.class)) {
						return Boolean.TRUE;
					}
					break;
				}
				case 11: {
					if (ctx.o.isAssignableFrom(Boolean.class)) {
						return Boolean.FALSE;
					}
					break;
				}
				case 7: {
					if (ctx.o.isAssignableFrom(String.class)) {
						return parser.Y0();
					}
					break;
				}
				default:
					break;
			}
		}
		// Reached for a null token, an ordinal with no case, or a target that rejects the box, so
		// a null result does not tell these three apart.
		return null;
	}

	public abstract JsonDeserializerBase createContextual(BeanProperty beanProperty);

	/**
	 * The int argument is ignored, so this constructor does the same as the no-argument one.
	 */
	public JsonDeserializerBase(int i) {}
}
