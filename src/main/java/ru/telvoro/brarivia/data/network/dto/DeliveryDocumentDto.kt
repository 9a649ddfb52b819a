/*
 * Pairs a document type with a quantity; generationRequestId is optional and defaults to null.
 */
package ru.telvoro.brarivia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryDocumentDto(
    val generationRequestId: String? = null,
    val documentTypeId: DocumentTypeIdDto,
    val quantity: Long
)
