package app.security;

/**
 * Result of checking a type.
 */
public enum Validity {
    /**
     * The type is allowed.
     */
    ALLOWED,

    /**
     * The type is denied.
     */
    DENIED,

    /**
     * No decision could be made for the type.
     */
    INDETERMINATE
}
