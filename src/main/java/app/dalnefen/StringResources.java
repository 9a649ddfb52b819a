/*
 * Holds the string ids for the change-payment-date screen in static int fields. The title, the
 * continue, error and back buttons, the error messages and the two agreement parts can then be
 * read without using R directly.
 */
package app.dalnefen;

public abstract class StringResources {
    public static int plchangepaymentdate_agreement_begin = R.string.plchangepaymentdate_agreement_begin;
    /**
     * Kept separate from agreement_begin, so the begin text and the link text come from two
     * separate resources.
     */
    public static int plchangepaymentdate_agreement_link = R.string.plchangepaymentdate_agreement_link;
    public static int plchangepaymentdate_ao_error = R.string.plchangepaymentdate_ao_error;
    public static int plchangepaymentdate_back_button_content_description = R.string.plchangepaymentdate_back_button_content_description;
    public static int plchangepaymentdate_continue_button = R.string.plchangepaymentdate_continue_button;
    public static int plchangepaymentdate_empty_date_error = R.string.plchangepaymentdate_empty_date_error;
    public static int plchangepaymentdate_error_button = R.string.plchangepaymentdate_error_button;
    public static int plchangepaymentdate_title = R.string.plchangepaymentdate_title;
}
