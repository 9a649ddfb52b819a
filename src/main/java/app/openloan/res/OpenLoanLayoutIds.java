/*
 * Mutable static int identifiers for two carded item layouts.
 */
package app.openloan.res;

public abstract class OpenLoanLayoutIds {
    public static int openloan_item_default_carded = 2131558962;
    public static int openloan_item_proposition_carded = 2131558963;
}
