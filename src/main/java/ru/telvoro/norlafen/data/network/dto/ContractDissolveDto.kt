/*
 * Serializable payload with one required availability flag; decoding fails without it.
 */
package ru.telvoro.norlafen.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ContractDissolveDto(
    val available: Boolean
)
