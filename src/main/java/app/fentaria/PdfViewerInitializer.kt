/*
 * Configures a PdfViewer as the update step of an AndroidView. It turns on zoom up to 3x and page
 * dividers, and it gives the view the Default dispatcher and the caller's coroutine scope. It
 * clears the error and page-changed listeners and sends page-scroll indices to onPageChange. Only
 * then does it hand the view the file.
 */
package app.fentaria

import ru.telvoro.libs.pdfviewer.PdfViewer
import ru.telvoro.libs.pdfviewer.view.ZoomableRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.io.File

class PdfViewerInitializer(
    private val pdfFile: File,
    private val coroutineScope: CoroutineScope,
    private val onPageChange: (Int) -> Unit
) : (PdfViewer) -> Unit {
    override fun invoke(pdfViewer: PdfViewer) {
        // The cast throws ClassCastException if the binding's view is not a ZoomableRecyclerView.
        pdfViewer.recyclerView = pdfViewer.binding.recyclerView as ZoomableRecyclerView
        val dispatcher = Dispatchers.Default
        val pageScrollListener = { pageIndex: Int ->
            onPageChange(pageIndex)
        }
        pdfViewer.recyclerView?.setZoomEnabled(true)
        pdfViewer.recyclerView?.setMaxZoom(3.0f)
        pdfViewer.recyclerView?.setDividerShowed(true)
        pdfViewer.recyclerView?.setOnErrorListener(null)
        pdfViewer.recyclerView?.setOnPageChangedListener(null)
        pdfViewer.recyclerView?.setDispatcher(dispatcher)
        pdfViewer.recyclerView?.setCoroutineScope(coroutineScope)
        pdfViewer.recyclerView?.setOnPageScrollListener(pageScrollListener)
        pdfViewer.recyclerView?.setup(pdfFile)
    }
}
