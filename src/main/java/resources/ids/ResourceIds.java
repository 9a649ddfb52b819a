/*
 * Holds one resource id as a mutable static int field.
 */
package resources.ids;

public abstract class ResourceIds {
    public static int coil3_request_manager = 2131362331;
}
