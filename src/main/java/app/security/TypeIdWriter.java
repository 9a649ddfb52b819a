/*
 * createTypeId wraps a token and value in a TypeIdSpec and sets its inclusion from getInclusion().
 * For the three property-based styles it also sets the property name. Subclasses supply the
 * property name, the inclusion style, prefix and suffix writing, and a writer for a given
 * BeanProperty.
 */
package app.security;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanProperty;

import app.json.typeinfo.TypeInclusion;

import errors.Unreachable;

import typeid.TypeIdSpec;

public abstract class TypeIdWriter {
	public abstract String getPropertyName();

	public abstract JsonTypeInfo.As getInclusion();

	public final TypeIdSpec createTypeId(JsonToken tokenType, Object value) {
		TypeIdSpec fields = new TypeIdSpec(tokenType, value);
		switch (getInclusion()) {
			case EXISTING_PROPERTY: {
				fields.inclusion = TypeInclusion.PAYLOAD_PROPERTY;
				fields.propertyName = getPropertyName();
				break;
			}
			case EXTERNAL_PROPERTY: {
				fields.inclusion = TypeInclusion.PARENT_PROPERTY;
				fields.propertyName = getPropertyName();
				break;
			}
			case PROPERTY: {
				fields.inclusion = TypeInclusion.METADATA_PROPERTY;
				fields.propertyName = getPropertyName();
				break;
			}
			// Wrapper styles leave propertyName as the TypeIdSpec constructor set it.
			case WRAPPER_ARRAY: {
				fields.inclusion = TypeInclusion.WRAPPER_ARRAY;
				break;
			}
			case WRAPPER_OBJECT: {
				fields.inclusion = TypeInclusion.WRAPPER_OBJECT;
				break;
			}
			// Any constant not listed above lands here. throw null raises a NullPointerException
			// if Unreachable.fail() returns.
			default: {
				Unreachable.fail();
				throw null;
			}
		}
		return fields;
	}

	public abstract TypeIdSpec writePrefix(com.fasterxml.jackson.core.j_2 generator, TypeIdSpec typeId);

	public abstract TypeIdSpec writeSuffix(com.fasterxml.jackson.core.j_2 generator, TypeIdSpec typeId);

	public abstract TypeIdWriter forProperty(BeanProperty property);
}
