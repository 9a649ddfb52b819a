/*
 * Holds one uploaded file's metadata for kotlinx.serialization; borrowerId and documentType may be
 * null.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public data class RequestUploadedFileEntity(
    val id: String,
    val borrowerId: String?,
    val documentType: DocumentType?,
    val fileName: String,
    val size: Int,
    val uploadTime: String
)
