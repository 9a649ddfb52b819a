/*
 * Two integer identifiers, 2131886122 and 2131886133, in non-final static fields.
 */
package melrinex.ui;

public abstract class MilesStringIds {
    public static int melrinex_miles_genetive = 2131886122;
    public static int miles = 2131886133;
}
