/*
 * Serializable upload result whose two ids decode as null when absent.
 */
package ru.telvoro.solmelin.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DocumentUploadResponseEntity(
    val fileId: String? = null,
    val documentId: Long? = null
)
