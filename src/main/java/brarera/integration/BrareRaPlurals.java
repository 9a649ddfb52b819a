package brarera.integration;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class BrareRaPlurals {
    public static int ccactive_installments_plurals_month = R.plurals.ccactive_installments_plurals_month;
}
