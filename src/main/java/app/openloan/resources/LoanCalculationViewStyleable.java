/*
 * Exposes the LoanCalculationView styleable array and three attribute indices copied from
 * R.styleable.
 */
package app.openloan.resources;

public abstract class LoanCalculationViewStyleable {
    
    public static int[] LoanCalculationView = R.styleable.LoanCalculationView;

    /**
     * Each index is a position within the LoanCalculationView array, so it is only meaningful on
     * attributes read using that array.
     */
    public static int LoanCalculationView_loancalculation_edit_img = R.styleable.LoanCalculationView_loancalculation_edit_img;

    public static int LoanCalculationView_loancalculation_termLabel = R.styleable.LoanCalculationView_loancalculation_termLabel;

    public static int LoanCalculationView_loancalculation_amountLabel = R.styleable.LoanCalculationView_loancalculation_amountLabel;
}
