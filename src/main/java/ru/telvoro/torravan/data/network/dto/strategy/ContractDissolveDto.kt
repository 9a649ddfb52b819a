/*
 * Holds one serializable availability flag with no default, so the input must contain it.
 */
package ru.telvoro.torravan.data.network.dto.strategy

import kotlinx.serialization.Serializable

@Serializable
data class ContractDissolveDto(
    val available: Boolean
)
