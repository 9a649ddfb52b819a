/*
 * Adds no behavior to TypeValidator; its three validity methods stay abstract.
 */
package app.security;

public abstract class AbstractTypeValidator extends TypeValidator {
	private static final long serialVersionUID = 1L;
}
