/*
 * Serializable request body holding deal documents grouped by a type string, each document
 * carrying source type, file name, size, upload time and an optional creator.
 */
package ru.telvoro.sybeza.domain.entity.deal

import kotlinx.serialization.Serializable

@Serializable
data class DealDocumentsRequestEntity(
    val groupedDocuments: List<GroupedByTypeDocuments>,
) {
    /**
     * The shown code does not check that a document's own type matches its group's type.
     */
    @Serializable
    data class GroupedByTypeDocuments(
        val type: String,
        val documents: List<Document>,
    )

    @Serializable
    data class Document(
        val id: String,
        val sourceType: String,
        val type: String,
        val fileName: String,
        val size: Int,
        val uploadTime: String,
        val createdBy: String?,
    )
}
