/*
 * Denies a base type whose name appears in AllowedClassNames.instance.names and leaves every other
 * type INDETERMINATE. defaultValidity is INDETERMINATE and allowAllValidity is ALLOWED.
 */
package app.security;

import com.fasterxml.jackson.databind.JavaType;

public final class ClassNameValidator extends TypeValidator {
	private static final long serialVersionUID = 1L;

    @Override
    public final Validity validateBaseType(JavaType type) {
    	AllowedClassNames allowed = AllowedClassNames.instance;
        String name = type.o.getName();
        // Matching is by exact name, so a subtype of a listed type gets INDETERMINATE here.
        return allowed.names.contains(name) ? Validity.DENIED : Validity.INDETERMINATE;
    }

    @Override
    public final Validity defaultValidity() {
    	return Validity.INDETERMINATE;
    }

    @Override
    public final Validity allowAllValidity() {
    	return Validity.ALLOWED;
    }
}
