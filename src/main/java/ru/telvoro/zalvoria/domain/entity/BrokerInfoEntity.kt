/*
 * Serializable holder pairing a nullable investor list with an optional total balance that
 * defaults to null.
 */
package ru.telvoro.zalvoria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BrokerInfoEntity(
    val investor: List<InvestorEntity>?,
    val totalBalance: AllCurrenciesWithAmountsEntity? = null,
)
