/*
 * Immutable value that pairs a cached document's file name with its file path.
 */
package ru.telvoro.personalloanscommon.domain.entity

data class CachedDocumentEntity(
    val fileName: String,
    val filePath: String
)
