/*
 * Holds one static int layout resource id for the screen.
 */
package loanrepayment.impl;

public abstract class LayoutResources {
    public static int loan_early_repayment_activity =2131558841;
}
