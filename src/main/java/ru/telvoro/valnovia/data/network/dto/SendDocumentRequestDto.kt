/*
 * Serializable request body that pairs a sid and a document type with a list of id/value fields.
 */
package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.valnovia.data.network.dto.serializer.AnySerializer

@Serializable
internal data class SendDocumentRequestDto(
    val sid: String,
    val docType: String,
    val fields: List<FieldDto>,
) {

    @Serializable
    data class FieldDto(
        val id: String,
        @Serializable(with = AnySerializer::class)
        val value: Any,
    )
}
