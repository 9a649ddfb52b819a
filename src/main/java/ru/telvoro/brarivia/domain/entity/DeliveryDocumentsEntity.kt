/*
 * Immutable data classes describe the delivery documents for one application: an optional courier
 * or pickup-point delivery and an optional list of documents, each with a type and quantity.
 */
package ru.telvoro.brarivia.domain.entity

import java.time.LocalDate

/**
 * Both delivery fields default to null and nothing here checks them, so either, both or neither
 * may be set.
 */
data class DeliveryDocumentsEntity(
    val applicationId: String,
    val courierDelivery: CourierDeliveryEntity? = null,
    val pickupPointDelivery: PickupPointDeliveryEntity? = null,
    val documents: List<DeliveryDocumentEntity>? = null
) {
    data class CourierDeliveryEntity(
        val address: String,
        val deliveryDate: LocalDate,
        val timeWindow: TimeWindowEntity,
        val rescheduleUrl: String? = null,
        val userComment: String? = null
    )

    data class TimeWindowEntity(
        val id: String,
        val name: String
    )

    data class PickupPointDeliveryEntity(
        val partnerId: String,
        val address: String? = null
    )

    /**
     * The quantity is not range-checked.
     */
    data class DeliveryDocumentEntity(
        val generationRequestId: String? = null,
        val documentTypeId: DocumentTypeIdEntity,
        val quantity: Long
    )

    data class DocumentTypeIdEntity(
        val categoryId: String,
        val typeId: String,
        val name: String
    )
}
