/*
 * Mutable static int identifiers for the open loan strings: credit amount and percent, credit
 * score title and description, details button, empty subtitle, secured loan url, single
 * proposition and special offer.
 */
package app.openloan.res;

public abstract class OpenLoanStringIds {
    public static int openloan_credit_amount = 2132023843;
    public static int openloan_credit_percent = 2132023844;
    public static int openloan_credit_score_description = 2132023845;
    public static int openloan_credit_score_title = 2132023846;
    public static int openloan_details_button = 2132023847;
    public static int openloan_empty_subtitle = 2132023848;
    public static int openloan_secured_loan_url = 2132023849;
    public static int openloan_single_proposition = 2132023850;
    public static int openloan_special_offer = 2132023851;
}
