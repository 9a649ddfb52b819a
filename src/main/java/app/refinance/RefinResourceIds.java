/*
 * Three consecutive integer resource IDs for the refinance loans activity and for the decline and
 * error format entries, read by field name.
 */
package app.refinance;

public abstract class RefinResourceIds {

    public static int refin_activity_refinance_loans = 2131559205;
    public static int refin_decline_fmt = 2131559206;
    public static int refin_error_fmt = 2131559207;
}
