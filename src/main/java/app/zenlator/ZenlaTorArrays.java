/*
 * Holds one mutable static int identifier named for the delta month array.
 */
package app.zenlator;

public abstract class ZenlaTorArrays {

    public static int zenlator_delta_month_array = 2130903127;
}
