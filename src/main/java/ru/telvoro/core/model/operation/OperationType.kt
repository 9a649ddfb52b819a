/*
 * Enumerates the operation kinds and maps a numeric id to a REST action, a type, an icon resource
 * and a base path. Incoming ids are resolved through getById, which falls back to UNKNOWN for any
 * id not listed. Ids are not unique: UNKNOWN and C2G_BY_UIN both use 0. The predicate methods
 * group entries by membership in fixed arrays rather than by their action or type strings.
 */
package ru.telvoro.core.model.operation

import app.resources11.DrawableResources
import app.resources8.ViennaIconIds

/**
 * Entries that omit the last two arguments get the small logo icon and base "rest". Some entries
 * override base with "rest/1", and the two QR entries override it with an empty string.
 */
enum class OperationType(
    val id: Int,
    val action: String,
    val type: String,
    val drawableResId: Int = DrawableResources.icv_raiff_logo_small,
    val base: String = "rest"
) {
    /**
     * Returned by getById for unmatched ids. Its action and type strings are empty.
     */
    UNKNOWN(0, "", ""),

    RUBLE_TRANSFER(3, "transfer", "ruble", ViennaIconIds.vienna_icon_invoice_1),
    RUR_TAX_PAYMENT(4, "payment", "tax", ViennaIconIds.vienna_icon_to_budget, "rest/1"),
    INTERNAL_TRANSFER(5, "transfer", "internal", ViennaIconIds.vienna_icon_exchange_1),
    FOREIGN_CURRENCY_TRANSFER(6, "transfer", "currency", ViennaIconIds.vienna_icon_currency_transfer, "rest/1"),
    MOBILE_PAYMENT(7, "payment", "online", ViennaIconIds.vienna_icon_mobile),
    ISP_PAYMENT(9, "payment", "online", ViennaIconIds.vienna_icon_internet),
    TV_PAYMENT(10, "payment", "online", ViennaIconIds.vienna_icon_tv_3),
    FIXED_PHONE_PAYMENT(11, "payment", "online", ViennaIconIds.vienna_icon_telephone),
    PAYMENT_SYSTEM_PAYMENT(12, "payment", "online", ViennaIconIds.vienna_icon_wallet_2),
    MISCELLANEOUS_PAYMENT(13, "payment", "online", ViennaIconIds.vienna_icon_company),
    DOMESTIC_CURRENCY_TRANSFER(14, "transfer", "currency", DrawableResources.icv_rub_transfer),
    CLIENT_INTERNAL_C2C(16, "transfer", "c2c", DrawableResources.icv_c2c),
    UTILITY_PAYMENT(17, "payment", "online", ViennaIconIds.vienna_icon_home),
    TRANSPORT_PAYMENT(18, "payment", "online", ViennaIconIds.vienna_icon_railway),
    GAMES_PAYMENT(19, "payment", "online", ViennaIconIds.vienna_icon_console),
    EXTERNAL_C2C(20, "transfer", "c2c", DrawableResources.icv_c2c),
    OTHER_INTERNAL_C2C(22, "transfer", "c2c", DrawableResources.icv_c2c),
    MOBILE_PAYMENT_PD4(29, "transfer", "pd4", ViennaIconIds.vienna_icon_send_by_phone_number),
    SALARY_C2C(37, "transfer", "c2c", DrawableResources.icv_c2c),
    FROM_EXTERNAL_C2C(38, "transfer", "c2c", DrawableResources.icv_c2c),
    PD4_PAYMENT(39, "transfer", "pd4", DrawableResources.icv_on_account_number, "rest/1"),
    INTERNAL_RUB_TRANSFER(51, "transfer", "internal", DrawableResources.icv_between_bills),
    GOVERMENT_SERVICE(94, "payment", "online", ViennaIconIds.vienna_icon_ixberix_1),
    RUBLE_TRANSFER_PHONE(220, "transfer", "contact", ViennaIconIds.vienna_icon_mobile),
    /**
     * Unlike the other entries, action holds a slash-separated path, while type and base are
     * empty. QR_C2G below follows the same pattern.
     */
    C2B_QR(243, "dailybanking/ro/v1.0/c2b/process/transfer", "", ViennaIconIds.vienna_icon_code_qr, ""),
    QR_C2G(245, "dailybanking/ro/v1.0/c2g/process/transfer", "", ViennaIconIds.vienna_icon_code_qr, ""),
    /**
     * Because getById scans in declaration order, getById(0) returns UNKNOWN, so no id lookup
     * reaches this entry.
     */
    C2G_BY_UIN(0, "payment", "online", ViennaIconIds.vienna_icon_code_qr),
    A3_MOBILE_PAYMENT(710, "payment", "online", ViennaIconIds.vienna_icon_send_by_phone_number),
    A3_INTERNET_PAYMENT(711, "payment", "online", ViennaIconIds.vienna_icon_internet),
    A3_TV_PAYMENT(712, "payment", "online", ViennaIconIds.vienna_icon_tv_3),
    A3_PHONE_PAYMENT(713, "payment", "online", ViennaIconIds.vienna_icon_telephone),
    A3_WEB_MONEY_PAYMENT(714, "payment", "online", DrawableResources.icv_el_money_n),
    A3_OTHER_PAYMENT(715, "payment", "online", DrawableResources.icv_also_n),
    A3_HCS_PAYMENT(716, "payment", "online", ViennaIconIds.vienna_icon_home),
    A3_TRANSPORT_PAYMENT(717, "payment", "online", ViennaIconIds.vienna_icon_transport);

    /**
     * Builds a fresh array on every call and checks membership. It returns true exactly for the
     * eight entries with ids 710 to 717.
     */
    fun isA3() = arrayOf(
        A3_MOBILE_PAYMENT, A3_INTERNET_PAYMENT, A3_TV_PAYMENT,
        A3_PHONE_PAYMENT, A3_WEB_MONEY_PAYMENT, A3_OTHER_PAYMENT,
        A3_HCS_PAYMENT, A3_TRANSPORT_PAYMENT
    ).contains(this)

    /**
     * The five listed entries are exactly those whose type is "c2c".
     */
    fun isC2C() = arrayOf(
        FROM_EXTERNAL_C2C, CLIENT_INTERNAL_C2C, EXTERNAL_C2C,
        OTHER_INTERNAL_C2C, SALARY_C2C
    ).contains(this)

    /**
     * True only for ids 3 and 4.
     */
    fun isForNewRubleTransferFlow() = arrayOf(RUBLE_TRANSFER, RUR_TAX_PAYMENT).contains(this)

    companion object {
        @JvmStatic
        fun getById(id: Int) = entries.firstOrNull { it.id == id } ?: UNKNOWN
    }
}
