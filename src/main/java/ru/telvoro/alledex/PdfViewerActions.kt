/*
 * Compose hook that renders a PDF from a URL with headers, reports state through a Boolean
 * callback and wraps caller content.
 */
package ru.telvoro.alledex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface PdfViewerActions {
    @Composable
    fun showPdfViewer(modifier: Modifier, url: String, name: String, headers: Map<String, String>, enabled: Boolean, onStateChanged: (Boolean) -> Unit, content: @Composable () -> Unit)
}
