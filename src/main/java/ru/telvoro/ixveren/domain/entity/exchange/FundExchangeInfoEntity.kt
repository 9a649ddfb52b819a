/*
 * Holds a single string id and is serializable with kotlinx.serialization.
 */
package ru.telvoro.ixveren.domain.entity.exchange

import kotlinx.serialization.Serializable

@Serializable
data class FundExchangeInfoEntity(
    val id: String
)
