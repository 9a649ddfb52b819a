/*
 * Contract for a composable showing a PDF loaded from a URL with request headers.
 */
package ru.telvoro.alledex.presentation.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
interface PdfViewerContent {

    /**
     * Viewer changes go to onEvent, while loading state and any error message go to onError.
     */
    @Composable
    fun showPdfViewer(
        modifier: Modifier,
        url: String,
        fileName: String,
        headers: Map<String, String>,
        enabled: Boolean,
        onEvent: (PdfViewerWebState.ChangeEvent) -> Unit,
        onError: (loading: Boolean, error: String?) -> Unit
    )

}
