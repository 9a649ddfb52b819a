/*
 * Serializable map icon for a delivery point, with image URLs for its normal, selected and detail
 * views.
 */
package ru.telvoro.businessmodel.delivery.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.delivery.model.PointType

@Serializable
data class IconEntity(
    val deliveryPoint: DeliveryPointEntity,
    val imageUrl: String,
    val selectedImageUrl: String,
    val detailImageUrl: String
) {

    @Serializable
    data class DeliveryPointEntity(
        val type: PointType,
        val partnerName: String?
    )
}
