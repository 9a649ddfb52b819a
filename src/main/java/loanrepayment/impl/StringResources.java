/*
 * StringResources holds static int ids for the loan repayment text resources. They cover the title
 * and subtitles, the amount and email inputs, the footer text, link and button, repayment figures
 * such as debt, percents, savings, maturity and payment changes, and the validation messages.
 */
package loanrepayment.impl;

public abstract class StringResources {
    /**
     * The ids go up by one from each field to the next, in alphabetical order of name, from
     * 2132022578 to 2132022601, which gives 24 values.
     */
    public static int loanrepayment_account_to_subtitle =2132022578;
    public static int loanrepayment_amount_input_label =2132022579;
    public static int loanrepayment_amount_input_title =2132022580;
    public static int loanrepayment_close_loan =2132022581;
    public static int loanrepayment_close_loan_partial_payment_change =2132022582;
    public static int loanrepayment_debt =2132022583;
    public static int loanrepayment_email_input_additional_info =2132022584;
    public static int loanrepayment_email_input_title =2132022585;
    public static int loanrepayment_footer_button_text =2132022586;
    public static int loanrepayment_footer_text_begin =2132022587;
    public static int loanrepayment_footer_text_link =2132022588;
    public static int loanrepayment_last_payment =2132022589;
    public static int loanrepayment_maturity_change =2132022590;
    public static int loanrepayment_month_payment =2132022591;
    public static int loanrepayment_payment_change =2132022592;
    public static int loanrepayment_percents =2132022593;
    public static int loanrepayment_savings =2132022594;
    public static int loanrepayment_schedule_title =2132022595;
    public static int loanrepayment_subtitle_term_flex =2132022596;
    public static int loanrepayment_title =2132022597;
    /**
     * The last four entries are the validation messages for the amount and repayment choice.
     */
    public static int loanrepayment_validation_choose_full_repayment =2132022598;
    public static int loanrepayment_validation_less_payment =2132022599;
    public static int loanrepayment_validation_not_enough_balance =2132022600;
    public static int loanrepayment_validation_not_filled =2132022601;
}
