/*
 * Maps each supported cash-order currency code to a title string id, a display symbol and a
 * drawable icon id, and turns an incoming code string back into an entry.
 */
package ru.telvoro.cashorder.presentation.model

import androidx.annotation.DrawableRes
import cashorder2.StringIds
import app.resources8.ViennaIconIds

/**
 * The title is a string resource id from StringIds, not text. The icon is annotated as a drawable
 * resource so lint can check the ids passed in.
 */
enum class CashOrderCurrency(
    val title: Int,
    val currencySymbol: String,
    @DrawableRes
    val icon: Int,
) {
    RUR(
        StringIds.cashorder_currency_rubles, "₽", ViennaIconIds.vienna_icon_rouble_currency
    ),
    USD(
        StringIds.cashorder_currency_dollars, "$", ViennaIconIds.vienna_icon_dollar_us
    ),
    EUR(
        StringIds.cashorder_currency_euro, "€", ViennaIconIds.vienna_icon_euro
    ),
    CHF(
        StringIds.cashorder_currency_swiss_francs, "₣", ViennaIconIds.vienna_icon_chf
    ),
    GBP(
        StringIds.cashorder_currency_pound_sterlings, "£", ViennaIconIds.vienna_icon_pound_gb
    ),
    JPY(
        StringIds.cashorder_currency_yens, "¥", ViennaIconIds.vienna_icon_yen_jp
    ),
    SEK(
        StringIds.cashorder_currency_swedish_krona, "kr.", ViennaIconIds.vienna_icon_dkk
    ),
    CNY(
        StringIds.cashorder_currency_yuans, "¥", ViennaIconIds.vienna_icon_yen_jp
    );

    /**
     * The lookup compares enum names exactly and case-sensitively. For example, "USD" gives USD,
     * but "usd" or an empty string gives RUR.
     */
    companion object {
        // Falls back to RUR when no currency matches the given name
        @JvmStatic
        fun of(type: String): CashOrderCurrency = entries.find { it.name == type } ?: RUR
    }
}
