/*
 * Serializable limits for document uploads: a list of allowed file extensions, a per-batch file
 * count and a per-file size in bytes.
 */
package ru.telvoro.solmelin.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnumSerializer

/**
 * Each extension is encoded through FileExtensionsEnumSerializer, and all three fields lack
 * defaults, so decoding input that omits any of them fails.
 */
@Serializable
data class DocumentLimitsEntity(
    val allowedExtensions: List<@Serializable(with = FileExtensionsEnumSerializer::class) FileExtensionsEnum>,
    val maxFileCountInBatch: Int,
    val maxFileSizeBytes: Long
)
