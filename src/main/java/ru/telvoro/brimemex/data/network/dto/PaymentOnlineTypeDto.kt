/*
 * Serializable id-and-name pair returned by the payment categories endpoint.
 */
package ru.telvoro.brimemex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PaymentOnlineTypeDto(
    val id: Int,
    val name: String,
)
