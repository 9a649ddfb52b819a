/*
 * Parameters for one widget file request, with File and error callbacks; as a data class, equality
 * also compares the lambda instances.
 */
package ru.telvoro.pdfviewer.presentation.model.pdfwidget

import java.io.File

data class PdfWidgetParams(
    val url: String,
    val fileName: String,
    val headers: Map<String, String>,
    val isNeedCachingFile: Boolean,
    val onSuccess: (File) -> Unit,
    val onError: (message: String, ec: Throwable) -> Unit
)
