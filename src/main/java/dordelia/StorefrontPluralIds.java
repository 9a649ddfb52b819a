/*
 * Holds one mutable static int identifier named for a plural resource about years.
 */
package dordelia;

public abstract class StorefrontPluralIds {
    public static int rcstorefrontdetails_iia_years = 2131886148;
}
