/*
 * Holds the single-page binding plus the scope and render function the adapter uses to draw a page
 * into imageViewSingle, with the page count and width.
 */
package pdfviewer.pages

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.telvoro.libs.pdfviewer.databinding.PdfviewerLibsSingePageBinding
import ru.telvoro.libs.pdfviewer.interfaces.OnErrorListener

/**
 * ViewHolder для одностраничного PDF.
 */
class SinglePageViewHolder(
    val view: PdfviewerLibsSingePageBinding,
    val scope: CoroutineScope,
    val errorListener: OnErrorListener?,
    val renderBlock: PdfBitmapRender,
    val pageCount: Int,
    val pageWidth: Int,
    val onPageHeightCallback: OnPageHeightCallback
) : BasePageViewHolder(view.root) {

    /**
     * Render of the latest bind; cancelled on rebind.
     */
    var renderJob: Job? = null
}
