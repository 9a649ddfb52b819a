/*
 * Decodes a response holding two lists of ForeignDocumentEntity domain objects, stayDocs and
 * extStayDocs, through kotlinx.serialization.
 */
package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.valnovia.domain.entity.ForeignDocumentEntity

@Serializable
data class ForeignDocumentStayDocsResponseDto(
    val stayDocs: List<ForeignDocumentEntity>,
    val extStayDocs: List<ForeignDocumentEntity>
)
