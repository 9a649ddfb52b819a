/*
 * Holds the integer resource ID of the garronia_activity layout.
 */
package garronia.res;

public abstract class GarroNiaLayouts {
    public static int garronia_activity = 2131558705;
}
