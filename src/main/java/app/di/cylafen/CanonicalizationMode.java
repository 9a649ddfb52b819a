/*
 * Enum with two constants, DISABLED and CANONICALIZE, and no fields or behaviour.
 */
package app.di.cylafen;

public enum CanonicalizationMode {
    DISABLED,
    CANONICALIZE
}
