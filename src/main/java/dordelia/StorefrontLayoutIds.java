/*
 * Holds one mutable static int identifier named for the storefront-details layout.
 */
package dordelia;

public abstract class StorefrontLayoutIds {
    public static int rcstorefrontdetails_act = 2131559203;
}
