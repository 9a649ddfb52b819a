/*
 * Copies five style ids from R.style: a screen template, a squircle, a number edit text, and two
 * styles for the loan calculation view and its seek bar.
 */
package app.openloan.resources;

public abstract class PriviNiaStyles {
    
    public static int PriviNiaSimpleScreenTemplateAltPrimary = R.style.PriviNiaSimpleScreenTemplateAltPrimary;

    public static int PriviNiaSquircleAltTertiary = R.style.PriviNiaSquircleAltTertiary;

    public static int NumberPresentationEditText = R.style.NumberPresentationEditText;

    public static int LoanCalculationViewDefault = R.style.LoanCalculationViewDefault;

    public static int LoanCalculationViewSeekBar = R.style.LoanCalculationViewSeekBar;
}
