/*
 * Holds one non-final static int, 2131886136, for telratec_deposit_term_month_plural.
 */
package app.resources;

public abstract class TelraTecPlurals {

    public static int telratec_deposit_term_month_plural = 2131886136;
}
