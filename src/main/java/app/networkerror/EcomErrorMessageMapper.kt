/*
 * Turns an ECOM error code, passed as a String, into a localized message read from Resources.
 * Several codes share one message: "20", "21", "22" and "23" all give the forbidden text, and "29"
 * and "33" both give the amount-limit text. Any code without a branch gives an empty string.
 */
package app.networkerror

import android.content.res.Resources
import app.network6.NetworkStringIds
import ru.telvoro.core.mapper.CoreMapper

/**
 * Маппинг кодов ошибок ECOM'а в текст для показа пользователю.
 * Для неизвестного кода возвращается пустая строка.
 */

class EcomErrorMessageMapper(
        private val resources: Resources
) : CoreMapper<Any?, Any?> {
    /**
     * Although the result is declared as Any?, every branch returns a String, either a resource
     * text or "". The input is cast to String without a check, so a non-String argument throws
     * ClassCastException, and null throws too because String is non-null.
     */
    override fun map(from: Any?): Any? {
        // Codes match by exact string equality, so "019" or " 19" match no branch and fall to the
        // empty-string case, while "19" gives the incorrect-data text.
        return when (from as String) {
            "2", "3", "24", "25", "35", "36", "45" ->
                resources.getString(NetworkStringIds.network_error_ecom_default)
            "19" ->
                resources.getString(NetworkStringIds.network_error_ecom_incorrect_data)
            "20", "21", "22", "23" ->
                resources.getString(NetworkStringIds.network_error_ecom_forbidden)
            "26" ->
                resources.getString(NetworkStringIds.network_error_ecom_template_not_found)
            "27", "31", "38" ->
                resources.getString(NetworkStringIds.network_error_ecom_dst_transfer_forbidden)
            "28" ->
                resources.getString(NetworkStringIds.network_error_ecom_incorrect_cards)
            "29", "33" ->
                resources.getString(NetworkStringIds.network_error_ecom_amount_limit)
            "30" ->
                resources.getString(NetworkStringIds.network_error_ecom_amount_too_small)
            "32" ->
                resources.getString(NetworkStringIds.network_error_ecom_card_same)
            "34" ->
                resources.getString(NetworkStringIds.network_error_ecom_no_cards)
            "37" ->
                resources.getString(NetworkStringIds.network_error_ecom_src_transfer_forbidden)
            "39" ->
                resources.getString(NetworkStringIds.network_error_ecom_salary)
            "40" ->
                resources.getString(NetworkStringIds.network_error_ecom_refill_forbidden)
            "41" ->
                resources.getString(NetworkStringIds.network_error_ecom_3dsecure_unavailable)
            "42", "43" ->
                resources.getString(NetworkStringIds.network_error_ecom_issuer_restrict)
            "44" ->
                resources.getString(NetworkStringIds.network_error_ecom_rub_only)
            "46" ->
                resources.getString(NetworkStringIds.network_error_ecom_debit_not_active)
            "47" ->
                resources.getString(NetworkStringIds.network_error_ecom_credit_not_active)
            else -> ""
        }
    }
}
