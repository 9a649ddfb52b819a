/*
 * String resource ids held as non-final static ints, so they are read at run time rather than
 * inlined. They cover amounts, arrest warnings, insurance, operation dates, location, mcc and site
 * text.
 */
package app.di.providers;

public abstract class StringResources {
    public static int transactiondetails_amount_in_account_currency = 2132027570;
    public static int transactiondetails_arrest_warning_collection = 2132027571;
    public static int transactiondetails_arrest_warning_seizure = 2132027572;
    public static int transactiondetails_cc_insurance_button = 2132027573;
    public static int transactiondetails_date_operation = 2132027574;
    public static int transactiondetails_full_date_operation = 2132027575;
    public static int transactiondetails_location = 2132027576;
    public static int transactiondetails_mcc = 2132027577;
    public static int transactiondetails_site = 2132027578;
    public static int transactiondetails_site_link = 2132027579;
}
