package loandetails.impl;

/**
 * Static aliases for the view IDs of this feature, copied from R when the class loads.
 */
public abstract class LoanDetailsIds {
    public static int fragment_container = ru.telvoro.app.R.id.fragment_container;
}
