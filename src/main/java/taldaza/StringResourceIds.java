/*
 * Holds static, non-final int string resource ids for the taldaza screens, one field per id. Their
 * names cover payment and transfer details, statuses, errors, photo pages and the choice of
 * payment method. The values run one apart in field order, from 2132017667 to 2132017711, so there
 * are 45 fields. Each value is a literal, so no field changes when another is added or removed.
 */
package taldaza;

public abstract class StringResourceIds {
    /**
     * Worked step: this field is 2132017667 and taldaza_accruals_date, the next one, is
     * 2132017668.
     */
    public static int taldaza_account = 2132017667;

    public static int taldaza_accruals_date = 2132017668;

    public static int taldaza_accruals_date_fns = 2132017669;

    public static int taldaza_amount = 2132017670;

    public static int taldaza_bic_bank_receiver = 2132017671;

    public static int taldaza_camera_address = 2132017672;

    public static int taldaza_close = 2132017673;

    public static int taldaza_common_error_button_text = 2132017674;

    public static int taldaza_common_error_status_description = 2132017675;

    public static int taldaza_details = 2132017676;

    public static int taldaza_discount = 2132017677;

    public static int taldaza_discount_expire_date = 2132017678;

    public static int taldaza_els = 2132017679;

    public static int taldaza_from_account = 2132017680;

    public static int taldaza_kbk = 2132017681;

    public static int taldaza_npa = 2132017682;

    public static int taldaza_operation_details = 2132017683;

    public static int taldaza_operation_status = 2132017684;

    public static int taldaza_payer_inn = 2132017685;

    public static int taldaza_payer_name = 2132017686;

    /**
     * The completed, processing and rejected names match three of the PaymentStatus2 constants.
     */
    public static int taldaza_payment_completed = 2132017687;

    public static int taldaza_payment_method_fps = 2132017688;

    public static int taldaza_payment_processing = 2132017689;

    public static int taldaza_payment_rejected = 2132017690;

    public static int taldaza_photo_error_button = 2132017691;

    public static int taldaza_photo_error_title = 2132017692;

    public static int taldaza_photo_pages = 2132017693;

    public static int taldaza_purpose = 2132017694;

    public static int taldaza_recipient = 2132017695;

    /**
     * This group has a shared title plus a title and a description for each of the two options, dr
     * and sbp.
     */
    public static int taldaza_select_pay_variant_dr_description = 2132017696;

    public static int taldaza_select_pay_variant_dr_title = 2132017697;

    public static int taldaza_select_pay_variant_sbp_description = 2132017698;

    public static int taldaza_select_pay_variant_sbp_title = 2132017699;

    public static int taldaza_select_pay_variant_title = 2132017700;

    public static int taldaza_span = 2132017701;

    public static int taldaza_to = 2132017702;

    public static int taldaza_to_accounts = 2132017703;

    public static int taldaza_transfer_method = 2132017704;

    public static int taldaza_transfer_processing = 2132017705;

    public static int taldaza_transfer_purpose = 2132017706;

    public static int taldaza_transfer_rejected = 2132017707;

    public static int taldaza_try_again = 2132017708;

    public static int taldaza_uin = 2132017709;

    public static int taldaza_via_fps = 2132017710;

    /**
     * The last id in the run, 44 above the first, which gives 45 fields in all.
     */
    public static int taldaza_zero_amount_message = 2132017711;
}
