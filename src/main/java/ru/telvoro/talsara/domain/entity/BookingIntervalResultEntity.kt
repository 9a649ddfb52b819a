/*
 * Serializable result with a delivery request id and a paperless-flow flag, either possibly null.
 */
package ru.telvoro.talsara.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BookingIntervalResultEntity(
    val deliveryRequestId: String?,
    val paperlessFlow: Boolean?
)
