/*
 * Serializable record pairing an uploaded file's id with its upload time, both stored as strings.
 */
package ru.telvoro.teldedex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class NdflUploadedFileEntity(
    val id: String,
    val uploadTime: String
)
