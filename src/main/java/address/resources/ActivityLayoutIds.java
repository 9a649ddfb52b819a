/*
 * Holds a single mutable static int id, read by field name.
 */
package address.resources;

public abstract class ActivityLayoutIds {
    public static int address_v2_container_activity = 2131558480;
}
