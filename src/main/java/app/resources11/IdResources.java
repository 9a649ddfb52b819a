/*
 * Integer identifiers for two view id resources.
 */
package app.resources11;

public abstract class IdResources {
    public static int fmt_container = 2131362788;
    public static int fragmentContainer = 2131362811;
}
