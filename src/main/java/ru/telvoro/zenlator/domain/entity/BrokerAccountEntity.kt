/*
 * Pairs an account identifier string with its investor type.
 */
package ru.telvoro.zenlator.domain.entity

import ru.telvoro.businessmodel.broker.InvestorType

data class BrokerAccountEntity(
    val iic: String,
    val type: InvestorType
)
