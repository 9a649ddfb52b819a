/*
 * Serializable holder for one place identifier used by express delivery.
 */
package ru.telvoro.cardorder.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ExpressDeliveryEntity(
    val placeId: String,
)
