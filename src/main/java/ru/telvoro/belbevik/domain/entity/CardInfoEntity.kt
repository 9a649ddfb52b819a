/*
 * Holds card and account details and derives a hyphen-joined productId.
 */
package ru.telvoro.belbevik.domain.entity

import ru.telvoro.businessmodel.currency.Currency

data class CardInfoEntity(
    val gpc: String,
    val lpc: String,
    val accountId: Long,
    val accountCb: String,
    val currency: String,
    val cardName: String,
    val accountSubtype: String,
    val paymentSystem: String,
) {

    private fun getFormattedCurrency() =
        if (currency == Currency.Name.RUR.id) Currency.Name.RUB.id else currency

    /**
     * For gpc A, lpc B and payment system C, the result is A-B-C- followed by the currency. The
     * RUR id becomes the RUB id, and other codes stay as they are.
     */
    val productId: String
        get() = "$gpc-$lpc-$paymentSystem-${getFormattedCurrency()}"
}
