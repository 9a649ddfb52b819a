/*
 * Pairs a BigDecimal amount with a currency name, and equality is scale-sensitive, so 1.0 and 1.00
 * differ.
 */
package ru.telvoro.evbeto.domain.entity

import java.math.BigDecimal
import ru.telvoro.businessmodel.currency.Currency

data class Price(
    val amount: BigDecimal,
    val currency: Currency.Name
)
