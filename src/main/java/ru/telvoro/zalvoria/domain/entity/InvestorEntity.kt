/*
 * Pairs an investor type with one broker account, and kotlinx.serialization encodes both as one
 * unit.
 */
package ru.telvoro.zalvoria.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.broker.InvestorType

@Serializable
data class InvestorEntity(
    val investorType: InvestorType,
    val account: Broker
) {
    /**
     * Keeps cash and overall totals as separate currency-amount entities, plus a favourite flag.
     */
    @Serializable
    data class Broker(
        val iic: String,
        val cashTotal: AllCurrenciesWithAmountsEntity,
        val total: AllCurrenciesWithAmountsEntity,
        val favourite: Boolean,
    )
}
