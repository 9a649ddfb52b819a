/*
 * Describes a file download. By default it asks for a PDF and caches the file.
 */
package ru.telvoro.receipt.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class DownloadParams(
    val url: String,
    val fileName: String,
    val header: Map<String, String> = mapOf("Accept" to "application/pdf"),
    val isNeedCachingFile: Boolean = true,
)
