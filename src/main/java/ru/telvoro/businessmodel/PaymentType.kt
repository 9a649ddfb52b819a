/*
 * Maps currency codes to drawable icons; getDrawable finds the entry whose code matches and falls
 * back to a generic icon otherwise.
 */
package ru.telvoro.businessmodel

import androidx.annotation.DrawableRes
import app.resources8.ViennaIconIds

enum class PaymentType(
    val type: String,
    @DrawableRes
    private val drawable: Int,
) {

    /**
     * RUB and RUR both use the rouble icon, so either code renders the same.
     */
    RUB("RUB", ViennaIconIds.vienna_icon_rouble_currency),
    RUR("RUR", ViennaIconIds.vienna_icon_rouble_currency),
    EURO("EUR", ViennaIconIds.vienna_icon_euro),
    DOLLAR("USD", ViennaIconIds.vienna_icon_dollar_us),
    GBP("GBP", ViennaIconIds.vienna_icon_gbp),
    YEN("JPY", ViennaIconIds.vienna_icon_jpy),
    AUD("AUD", R.drawable.businessmodel_icv_aud),
    DKK("DKK", ViennaIconIds.vienna_icon_dkk),
    CAD("CAD", R.drawable.businessmodel_icv_cad),
    SEK("SEK", R.drawable.businessmodel_icv_sek),
    CHF("CHF", ViennaIconIds.vienna_icon_chf),
    NOK("NOK", ViennaIconIds.vienna_icon_nok),
    CNY("CNY", R.drawable.businessmodel_icv_cny),
    ;

    companion object {
        @DrawableRes
        @JvmStatic
        fun getDrawable(type: String?): Int {
            // Linear search with exact, case-sensitive matching; null, unknown or differently
            // cased codes such as "usd" return the fallback icon instead of throwing.
            return entries.find { it.type == type }?.drawable ?: ViennaIconIds.vienna_icon_more_hor
        }
    }
}
