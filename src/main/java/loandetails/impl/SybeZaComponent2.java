package loandetails.impl;

/**
 * Static aliases for the layout resource IDs of this feature, copied from R when the class loads.
 */
public abstract class SybeZaComponent2 {
    public static int loan_details_activity = ru.telvoro.app.R.layout.loan_details_activity;
}
