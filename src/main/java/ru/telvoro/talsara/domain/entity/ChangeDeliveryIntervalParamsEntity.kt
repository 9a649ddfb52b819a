/*
 * Serializable value holder for a delivery interval change: request identifiers, person name
 * parts, product, nested address, delivery date and time window id.
 */
package ru.telvoro.talsara.domain.entity

import kotlinx.serialization.Serializable

/**
 * Decoding may omit changeReason, which then defaults to null, but paperlessFlow and comments must
 * still be present.
 */
@Serializable
data class ChangeDeliveryIntervalParamsEntity(
    val statusId: Int,
    val deliveryRequestId: String,
    val externalSystemDeliveryRequestId: String,
    val lastName: String,
    val firstName: String,
    val middleName: String,
    val productId: String,
    val paperlessFlow: String?,
    val comments: String?,
    val address: ApplicationStatusAddressEntity,
    val deliveryDate: String,
    val timeWindowId: String,
    val changeReason: String? = null,
)
