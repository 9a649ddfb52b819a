/*
 * Holds one integer per field name, in static fields that are not final. Because they are not
 * compile-time constants, the Java compiler does not inline them into callers, and any code may
 * reassign one. After a reassignment, every later read sees the new value.
 */
package accounttransfers3;

public abstract class AccountTransfersStrings {
    /**
     * The values rise by one per field in declaration order, from 2132017533 to 2132017555. Since
     * the fields are not constant expressions, they cannot serve as case labels in a switch.
     */
    public static int accounttransfers_error_desc = 2132017533;
    public static int accounttransfers_fast_top_up_details_text = 2132017534;
    public static int accounttransfers_fast_top_up_from_account = 2132017535;
    public static int accounttransfers_fast_top_up_from_other_bank_btn_title = 2132017536;
    public static int accounttransfers_fast_top_up_from_rbm = 2132017537;
    public static int accounttransfers_fast_top_up_title = 2132017538;
    public static int accounttransfers_partitial_error_button = 2132017539;
    public static int accounttransfers_partitial_error_title = 2132017540;
    public static int accounttransfers_payments_title = 2132017541;
    public static int accounttransfers_payments_title_payments_item_taxes = 2132017542;
    public static int accounttransfers_rbm_deeplink = 2132017543;
    public static int accounttransfers_top_up_from_account = 2132017544;
    public static int accounttransfers_top_up_from_another_bank_account = 2132017545;
    public static int accounttransfers_top_up_from_card = 2132017546;
    public static int accounttransfers_top_up_title = 2132017547;
    public static int accounttransfers_transfer_a2a = 2132017548;
    public static int accounttransfers_transfer_qr = 2132017549;
    public static int accounttransfers_transfer_sbp = 2132017550;
    public static int accounttransfers_transfer_title = 2132017551;
    public static int accounttransfers_transfer_to_card = 2132017552;
    public static int accounttransfers_transfer_to_detail = 2132017553;
    public static int accounttransfers_try_again = 2132017554;
    public static int accounttransfers_variants_title = 2132017555;
}
