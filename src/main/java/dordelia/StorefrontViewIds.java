/*
 * Holds one mutable static int identifier named container.
 */
package dordelia;

public abstract class StorefrontViewIds {
    public static int container = 2131362397;
}
