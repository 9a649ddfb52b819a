/*
 * Named int ids for loan request strings. The fields are static but not final, so they are read at
 * run time and cannot be used as switch case labels. Within each prefix group the values rise by
 * one in alphabetical name order, and the mirovan_ group takes the lower values.
 */
package loanrequest;

/**
 * Named int ids for loan request strings. It holds two name groups, mirovan_ and lrw_,
 * in one consecutive run of values.
 */
public abstract class LoanRequestStringIds {
    /**
     * The 17 mirovan_ ids span 2132022602 to 2132022618.
     */
    public static int mirovan_status_action_button_check_reasons = 2132022602;
    public static int mirovan_status_action_button_new_order = 2132022603;
    public static int mirovan_status_button_text = 2132022604;
    /**
     * Each status lists its subtitle just before its title, so the title id is the subtitle id
     * plus one, e.g. cancelled 2132022605 and 2132022606.
     */
    public static int mirovan_status_cancelled_subtitle = 2132022605;
    public static int mirovan_status_cancelled_title = 2132022606;
    public static int mirovan_status_declined_subtitle = 2132022607;
    public static int mirovan_status_declined_title = 2132022608;
    public static int mirovan_status_error_subtitle = 2132022609;
    public static int mirovan_status_error_title = 2132022610;
    public static int mirovan_status_expired_subtitle = 2132022611;
    public static int mirovan_status_expired_title = 2132022612;
    /**
     * ok_button_text falls between expired and processing because values follow name order, not
     * status grouping.
     */
    public static int mirovan_status_ok_button_text = 2132022613;
    public static int mirovan_status_processing_subtitle = 2132022614;
    public static int mirovan_status_processing_title = 2132022615;
    public static int mirovan_status_restriction_action_button = 2132022616;
    public static int mirovan_status_restriction_subtitle = 2132022617;
    public static int mirovan_status_restriction_title = 2132022618;
    /**
     * The lrw_ entries continue the same numbering directly after the mirovan_ entries.
     */
    public static int lrw_change_loan_account_widget_description = 2132022619;
    /**
     * Together with its description just above, the 30 lrw_ ids span 2132022619 to 2132022648.
     */
    public static int lrw_change_loan_account_widget_title = 2132022620;
    public static int lrw_compose_widget_delete_error = 2132022621;
    /**
     * The eight compose widget description variants run consecutively from 2132022622 to
     * 2132022629.
     */
    public static int lrw_compose_widget_description_application_approved = 2132022622;
    public static int lrw_compose_widget_description_decline_partners = 2132022623;
    public static int lrw_compose_widget_description_loan = 2132022624;
    public static int lrw_compose_widget_description_loan_application_approved = 2132022625;
    public static int lrw_compose_widget_description_loan_no_amount = 2132022626;
    public static int lrw_compose_widget_description_mortgage = 2132022627;
    public static int lrw_compose_widget_description_mortgage_no_amount = 2132022628;
    public static int lrw_compose_widget_description_refinance = 2132022629;
    public static int lrw_compose_widget_multiple_requests_subtitle = 2132022630;
    public static int lrw_compose_widget_multiple_requests_title = 2132022631;
    public static int lrw_decline_for_restrictions_action_button_text = 2132022632;
    public static int lrw_delete_draft_dialog_btn_cancel = 2132022633;
    public static int lrw_delete_draft_dialog_btn_remove = 2132022634;
    public static int lrw_delete_draft_dialog_text = 2132022635;
    public static int lrw_delete_draft_dialog_title = 2132022636;
    /**
     * The elaboration dialog repeats the draft dialog's four suffixes in the same order, so each
     * elaboration id is the matching draft id plus 4, e.g. btn_cancel 2132022633 and 2132022637.
     */
    public static int lrw_delete_elaboration_dialog_btn_cancel = 2132022637;
    public static int lrw_delete_elaboration_dialog_btn_remove = 2132022638;
    public static int lrw_delete_elaboration_dialog_text = 2132022639;
    public static int lrw_delete_elaboration_dialog_title = 2132022640;
    public static int lrw_issuing_status_title = 2132022641;
    public static int lrw_mortgage_loan = 2132022642;
    public static int lrw_mortgage_loan_under_bail = 2132022643;
    public static int lrw_notify_me_ok_button_text = 2132022644;
    public static int lrw_notify_me_subtitle = 2132022645;
    public static int lrw_notify_me_title = 2132022646;
    public static int lrw_third_person_widget_description = 2132022647;
    public static int lrw_third_person_widget_title = 2132022648;
}
