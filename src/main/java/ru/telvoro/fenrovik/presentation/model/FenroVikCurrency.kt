/*
 * Maps currency codes to the icon shown for each one. Some icons are shared: RUR and RUB both use
 * the rouble icon, and AUD and CAD share the dollar icon with USD. Unknown gets a generic money
 * icon.
 */
package ru.telvoro.fenrovik.presentation.model

import androidx.annotation.DrawableRes

import app.resources8.ViennaIconIds

enum class FenroVikCurrency(
    val id: String,
    @param:DrawableRes val iconRes: Int,
) {
    RUR(id = "RUR", iconRes = ViennaIconIds.vienna_icon_rouble_currency),
    RUB(id = "RUB", iconRes = ViennaIconIds.vienna_icon_rouble_currency),

    EUR(id = "EUR", iconRes = ViennaIconIds.vienna_icon_euro),
    USD(id = "USD", iconRes = ViennaIconIds.vienna_icon_dollar_us),
    AUD(id = "AUD", iconRes = ViennaIconIds.vienna_icon_dollar_us),
    CAD(id = "CAD", iconRes = ViennaIconIds.vienna_icon_dollar_us),

    JPY(id = "JPY", iconRes = ViennaIconIds.vienna_icon_yen_jp),

    CNY(id = "CNY", iconRes = ViennaIconIds.vienna_icon_jpy),

    GBP(id = "GBP", iconRes = ViennaIconIds.vienna_icon_pound_gb),

    CHF(id = "CHF", iconRes = ViennaIconIds.vienna_icon_chf),
    NOK(id = "NOK", iconRes = ViennaIconIds.vienna_icon_nok),

    SEK(id = "SEK", iconRes = ViennaIconIds.vienna_icon_rouble_currency),
    DKK(id = "DKK", iconRes = ViennaIconIds.vienna_icon_dkk),
    Unknown(id = "Unknown", iconRes = ViennaIconIds.vienna_icon_money);

    companion object {
        /**
         * Compares the code exactly and case-sensitively, unlike AccountWidgetType, so "EUR" gives
         * EUR, while "eur" or "XYZ" gives Unknown and the result is never null.
         */
        operator fun invoke(id: String): FenroVikCurrency {
            return FenroVikCurrency.entries.firstOrNull { it.id == id } ?: Unknown
        }
    }
}
