/*
 * One named int id, held in a static field that is not final and so can be reassigned.
 */
package app.paf.res;

public abstract class PluralsIds {
    public static int paf_loan_term_plurals_month = 2131886139;
}
