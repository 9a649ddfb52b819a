/*
 * Serializable model holding identifiers, display texts and a nested list of linked documents.
 */
package ru.telvoro.valratra.domain.entity

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, description may be missing from input and then decodes as null.
 */
@Serializable
data class QualificationSignInfoEntity(
    val coreOperationId: String, 
    val operationId: String,
    val documentId: String,
    val title: String,
    val description: String? = null,
    val buttonText: String,
    val documents: List<DocumentInfoEntity>,
) {
    /**
     * A missing type decodes as QualificationDocumentType.UNKNOWN.
     */
    @Serializable
    data class DocumentInfoEntity(
        val title: String,
        val url: String,
        val type: QualificationDocumentType = QualificationDocumentType.UNKNOWN,
    )
}
