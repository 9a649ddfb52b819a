/*
 * Three consecutive integer identifiers, 2130903080 through 2130903082, kept as mutable static
 * fields.
 */
package melrinex.ui;

public abstract class CashbackMonthsIds {
    public static int melrinex_cashback_months = 2130903080;
    public static int melrinex_cashback_months_pov = 2130903081;
    public static int melrinex_cashback_months_short = 2130903082;
}
