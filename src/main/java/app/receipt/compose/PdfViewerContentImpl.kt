/*
 * Adapts the PdfViewerContent interface to PdfViewerActions by forwarding each call to
 * PdfViewerScreen under different parameter names.
 */
package app.receipt.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.receipt.PdfViewerActions
import ru.telvoro.receipt.presentation.ui.compose.PdfViewerContent

/**
 * API для вью PDF файла
 */
class PdfViewerContentImpl constructor(
    private val pdfViewerActions: PdfViewerActions,
) : PdfViewerContent {
    /**
     * The title is passed as the URL, the subtitle as the file name and params as request headers.
     * isVisible switches gestures on or off, and both callbacks are passed through unchanged.
     */
    @Composable
    override fun invoke(
        modifier: Modifier,
        title: String,
        subtitle: String,
        params: Map<String, String>,
        isVisible: Boolean,
        onLoad: (Int) -> Unit,
        onError: (String, Throwable) -> Unit,
    ) = pdfViewerActions.PdfViewerScreen(
        modifier = modifier,
        url = title,
        fileName = subtitle,
        headers = params,
        enableGestures = isVisible,
        onLoaded = onLoad,
        onError = onError
    )
}
