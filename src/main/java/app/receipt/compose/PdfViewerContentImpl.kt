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
     * Every argument goes unchanged to pdfViewerActions.PdfViewerScreen. This class only adapts
     * PdfViewerActions to the PdfViewerContent interface.
     */
    @Composable
    override fun render(
        modifier: Modifier,
        url: String,
        fileName: String,
        header: Map<String, String>,
        useCache: Boolean,
        onSuccess: (ByteArray?) -> Unit,
        onError: (ByteArray?, Throwable?) -> Unit,
    ) = pdfViewerActions.PdfViewerScreen(
        modifier = modifier,
        url = url,
        fileName = fileName,
        header = header,
        useCache = useCache,
        onSuccess = onSuccess,
        onError = onError
    )
}
