package app.security;

import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;

/**
 * Decides whether a type may be used.
 */
public abstract class TypeValidator
   implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Checks the given base type.
	 *
	 * @param baseType type to check
	 *
	 * @return Validity rule for given type
	 */
	public abstract Validity validateBaseType(JavaType baseType);

	/**
	 * Subclasses supply both. ClassNameValidator returns INDETERMINATE here and ALLOWED from
	 * allowAllValidity.
	 */
	public abstract Validity defaultValidity();

	public abstract Validity allowAllValidity();
}
