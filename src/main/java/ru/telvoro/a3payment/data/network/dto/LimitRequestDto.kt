/*
 * Serializable request pairing a provider id with a source account number.
 */
package ru.telvoro.a3payment.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class LimitRequestDto(
    val providerId: Int,
    val srcAccountNum: String,
)
