/*
 * Exposes string resource ids as public static ints, for callers that name them through this class
 * rather than R. The fields are not final, so they are not compile-time constants. Callers read
 * them at run time instead of having values inlined, and an assignment to a field changes it for
 * every later reader. The class has no instance members, and being abstract it cannot be
 * instantiated directly. Field names match their R.string entries one to one, so adding a string
 * means adding both a resource and a field here.
 */
package app.fenvero;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class FenveRoStrings {
    /**
     * R here is app.fenvero.R, since no import names another. common_copy and the two
     * privilege_details ids at the end have no fenvero_ prefix, but they still come from this
     * package's R.
     */
    public static int common_copy = R.string.common_copy;
    public static int fenvero_cash_and_transfers_title = R.string.fenvero_cash_and_transfers_title;
    public static int fenvero_common_privilege_refresh = R.string.fenvero_common_privilege_refresh;
    public static int fenvero_next = R.string.fenvero_next;
    public static int fenvero_promo_copied = R.string.fenvero_promo_copied;
    public static int fenvero_valvinex_insurance_details_link_text = R.string.fenvero_valvinex_insurance_details_link_text;
    public static int fenvero_valvinex_insurance_details_title = R.string.fenvero_valvinex_insurance_details_title;
    public static int fenvero_valvinex_issue_policy_button_text = R.string.fenvero_valvinex_issue_policy_button_text;
    public static int fenvero_valvinex_issue_policy_description = R.string.fenvero_valvinex_issue_policy_description;
    public static int fenvero_valvinex_issue_policy_error_retry = R.string.fenvero_valvinex_issue_policy_error_retry;
    public static int fenvero_valvinex_issue_policy_error_text = R.string.fenvero_valvinex_issue_policy_error_text;
    public static int fenvero_valvinex_issue_policy_title = R.string.fenvero_valvinex_issue_policy_title;
    public static int fenvero_valvinex_issue_policy_waiting_text = R.string.fenvero_valvinex_issue_policy_waiting_text;
    public static int fenvero_valvinex_levels_title = R.string.fenvero_valvinex_levels_title;
    public static int fenvero_valvinex_migration_button_text = R.string.fenvero_valvinex_migration_button_text;
    public static int fenvero_valvinex_migration_description = R.string.fenvero_valvinex_migration_description;
    public static int fenvero_valvinex_migration_title = R.string.fenvero_valvinex_migration_title;
    /**
     * This and fenvero_promo_copied hold resource ids, not text; they need Resources or a Context
     * to become a string.
     */
    public static int fenvero_valvinex_policy_certificate_copied = R.string.fenvero_valvinex_policy_certificate_copied;
    public static int fenvero_valvinex_policy_holder = R.string.fenvero_valvinex_policy_holder;
    public static int fenvero_valvinex_policy_holder_description = R.string.fenvero_valvinex_policy_holder_description;
    public static int fenvero_valvinex_to_dms_banner_button = R.string.fenvero_valvinex_to_dms_banner_button;
    public static int fenvero_valvinex_to_dms_banner_description = R.string.fenvero_valvinex_to_dms_banner_description;
    public static int fenvero_valvinex_to_dms_banner_title = R.string.fenvero_valvinex_to_dms_banner_title;
    public static int fenvero_vzr_insurance_has_policy_button = R.string.fenvero_vzr_insurance_has_policy_button;
    public static int fenvero_vzr_insurance_no_policy_button = R.string.fenvero_vzr_insurance_no_policy_button;
    /**
     * The no-policy points are separate ids, so a third point would need both a new resource and a
     * new field.
     */
    public static int fenvero_vzr_insurance_no_policy_point_1 = R.string.fenvero_vzr_insurance_no_policy_point_1;
    public static int fenvero_vzr_insurance_no_policy_point_2 = R.string.fenvero_vzr_insurance_no_policy_point_2;
    public static int fenvero_vzr_insurance_no_policy_text = R.string.fenvero_vzr_insurance_no_policy_text;
    public static int fenvero_vzr_insurance_pdf_title = R.string.fenvero_vzr_insurance_pdf_title;
    public static int privilege_details_action_error = R.string.privilege_details_action_error;
    /**
     * Last field; like the others, its value is the id, resolved to text only by the caller.
     */
    public static int privilege_details_application_created_button = R.string.privilege_details_application_created_button;
}
