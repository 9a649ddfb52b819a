/*
 * Placement choice read by JakartaXmlBindModule.configure: PRIMARY prepends the interceptor and
 * SECONDARY appends it.
 */
package app.xmlmodule;

public enum Tier {
    PRIMARY,
    SECONDARY
}
