/*
 * Identifiers of integer resources; read the values through the resources, not from these fields.
 */
package app.resources11;

public abstract class IntegerResources {
    public static int ac_time_animation = 2131427330;
    public static int uni_offer_schema_version = 2131427419;
}
