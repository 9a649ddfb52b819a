/*
 * Delivery address data; pickup point code and comment default to null, so they may be omitted
 * when decoding.
 */
package ru.telvoro.cardorder.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CustomDto(
    val address: String,
    val codePickupPoint: String? = null,
    val deliveryComment: String? = null,
)
