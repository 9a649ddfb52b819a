/*
 * Immutable record pairing a document type with its upload flag and file list.
 */
package ru.telvoro.sybeza.domain.entity

/**
 * Only type and allFilesUploaded are required; files defaults to empty, isSkipable to false.
 */
data class DocumentEntity(
    val type: DocumentType,
    val allFilesUploaded: Boolean,
    val files: List<RequestUploadedFileEntity> = emptyList(),
    val isSkipable: Boolean = false

)
