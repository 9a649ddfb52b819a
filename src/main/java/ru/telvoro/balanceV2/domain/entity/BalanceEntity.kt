/*
 * Balance amount held as a Double, together with its currency.
 */
package ru.telvoro.balanceV2.domain.entity

import ru.telvoro.businessmodel.currency.Currency

data class BalanceEntity(
    val value: Double,
    val currency: Currency
) {

}
