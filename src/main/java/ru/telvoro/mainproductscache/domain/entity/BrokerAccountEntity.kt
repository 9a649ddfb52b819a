/*
 * Immutable broker account record keyed by iic: a BigDecimal total, its currency, a favorite flag
 * and an investor type.
 */
package ru.telvoro.mainproductscache.domain.entity

import java.math.BigDecimal
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency

data class BrokerAccountEntity(
    val iic: String,
    val totalAmount: BigDecimal,
    val currency: Currency,
    val favorite: Boolean,
    val type: InvestorType,
)
