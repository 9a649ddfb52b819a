/*
 * Holds the integer ID of the refinance products plural resource in a static, non-final field.
 */
package app.refinance;

public abstract class RefinPluralIds {

    public static int refin_products_plurals = 2131886149;
}
