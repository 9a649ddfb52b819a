/*
 * Names three instantiation modes; the enum itself carries no fields or behavior.
 */
package app.auth3;

public enum InstantiationMode {
    LEGACY,
    AUTH_INSTANTIATION,
    CALLER_INSTANTIATION
}
