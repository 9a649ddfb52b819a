/*
 * Holds one broker account's identifier, total amount in its currency, and investor type as one
 * immutable value.
 */
package ru.telvoro.balanceV2.domain.entity

import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency
import java.math.BigDecimal

data class BrokerAccountEntity(
    val iic: String,
    val totalAmount: BigDecimal,
    val currency: Currency,
    val type: InvestorType,
)
