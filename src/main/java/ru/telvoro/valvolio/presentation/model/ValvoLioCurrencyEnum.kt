/*
 * Maps currency codes to display symbols, and several codes share the same symbol.
 */
package ru.telvoro.valvolio.presentation.model

enum class ValvoLioCurrencyEnum(val currencySymbol: String) {
    RUR("₽"),
    RUB("₽"),
    USD("$"),
    EUR("€"),
    CHF("₣"),
    GBP("£"),
    JPY("¥"),
    SEK("kr."),
    CNY("¥");
}
