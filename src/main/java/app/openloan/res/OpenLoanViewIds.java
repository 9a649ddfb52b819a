/*
 * Mutable static int identifiers for the views of an open loan item, such as its title, icon,
 * value and credit amount texts.
 */
package app.openloan.res;

public abstract class OpenLoanViewIds {
    public static int barrierView = 2131362053;
    public static int creditAmountTextView = 2131362433;
    public static int creditPercentTextView = 2131362438;
    public static int iconImageView = 2131362929;
    public static int titleTextView = 2131364321;
    public static int totalSumAmountTextView = 2131364351;
    public static int valueTextView = 2131364510;
}
