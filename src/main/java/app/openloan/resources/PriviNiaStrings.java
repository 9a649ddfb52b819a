/*
 * Copies string resource ids from R.string into static fields for a loan offer screen and its
 * calculator. Only the ids live here; the text, and any placeholders it takes, are defined in the
 * string resources. The ids are read once, during static initialization on first use of the class.
 * Fields are grouped by the prefixes and topics in their names, which the comments below follow.
 */
package app.openloan.resources;

public abstract class PriviNiaStrings {
    
    /**
     * Rate and document labels, plus one id whose name marks it as a template for a total amount.
     */
    public static int privinia_rate_from = R.string.privinia_rate_from;

    public static int privinia_docs = R.string.privinia_docs;

    public static int privinia_option_enabled_total_amount_template = R.string.privinia_option_enabled_total_amount_template;

    public static int privinia_redesigned_interest_rate = R.string.privinia_redesigned_interest_rate;

    public static int privinia_apply = R.string.privinia_apply;

    public static int privinia_amount = R.string.privinia_amount;

    public static int privinia_benefits = R.string.privinia_benefits;

    public static int privinia_additional_terms = R.string.privinia_additional_terms;

    public static int privinia_loaner_requirements = R.string.privinia_loaner_requirements;

    public static int privinia_more_info = R.string.privinia_more_info;

    public static int privinia_calc_preliminary_notice = R.string.privinia_calc_preliminary_notice;

    /**
     * Labels for the amount and term inputs of the calculator.
     */
    public static int privinia_loan_calc_amount_label = R.string.privinia_loan_calc_amount_label;

    public static int privinia_loan_calc_term_label = R.string.privinia_loan_calc_term_label;

    /**
     * Four validation messages, one for each pair of input (amount or term) and bound (min or
     * max). Each name ends in _format.
     */
    public static int privinia_loan_calc_invalid_amount_min_format = R.string.privinia_loan_calc_invalid_amount_min_format;

    public static int privinia_loan_calc_invalid_amount_max_format = R.string.privinia_loan_calc_invalid_amount_max_format;

    public static int privinia_loan_calc_invalid_term_min_format = R.string.privinia_loan_calc_invalid_term_min_format;

    public static int privinia_loan_calc_invalid_term_max_format = R.string.privinia_loan_calc_invalid_term_max_format;

    /**
     * Insurance-info title and description, followed by three feature entries and a "more" link.
     */
    public static int privinia_insurance_info_title = R.string.privinia_insurance_info_title;

    public static int privinia_insurance_info_description = R.string.privinia_insurance_info_description;

    public static int privinia_insurance_info_payment = R.string.privinia_insurance_info_payment;

    public static int privinia_insurance_info_incident = R.string.privinia_insurance_info_incident;

    public static int privinia_insurance_info_bonuses = R.string.privinia_insurance_info_bonuses;

    public static int privinia_insurance_info_more = R.string.privinia_insurance_info_more;

    /**
     * Title and body for the olc block.
     */
    public static int privinia_olc_title = R.string.privinia_olc_title;

    public static int privinia_olc_text = R.string.privinia_olc_text;

    /**
     * Monthly payment labels, one with "from" and one without it.
     */
    public static int privinia_monthly_payment_from = R.string.privinia_monthly_payment_from;

    public static int privinia_monthly_payment = R.string.privinia_monthly_payment;

    /**
     * Employee variants: the names end in "to" where the ordinary rate and payment labels use
     * "from".
     */
    public static int privinia_employee_rate_to = R.string.privinia_employee_rate_to;

    public static int privinia_monthly_payment_employee_to = R.string.privinia_monthly_payment_employee_to;
}
