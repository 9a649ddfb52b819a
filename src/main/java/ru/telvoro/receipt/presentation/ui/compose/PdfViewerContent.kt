/*
 * Declares a stable composable function type that draws a PDF view from a title, subtitle and
 * string parameters, and reports an Int through onLoad and a String and Throwable through onError.
 */
package ru.telvoro.receipt.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
fun interface PdfViewerContent {
    @Composable
    operator fun invoke(
        modifier: Modifier,
        title: String,
        subtitle: String,
        params: Map<String, String>,
        isVisible: Boolean,
        onLoad: (Int) -> Unit,
        onError: (String, Throwable) -> Unit,
    )
}
