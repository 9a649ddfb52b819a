/*
 * Holds the framed page binding with the scope and render function that the adapter uses to draw a
 * page index into its image view.
 */
package pdfviewer.pages

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.telvoro.libs.pdfviewer.interfaces.OnErrorListener
import ru.telvoro.libs.pdfviewer.databinding.PdfviewerLibsPageBinding

/**
 * ViewHolder для обычной страницы (не одностраничного PDF).
 */
class PageViewHolder(
    val view: PdfviewerLibsPageBinding,
    val scope: CoroutineScope,
    val errorListener: OnErrorListener?,
    val renderBlock: PdfBitmapRender,
    val onPageHeightCallback: OnPageHeightCallback
) : BasePageViewHolder(view.root) {

    /**
     * Render of the latest bind; cancelled on rebind.
     */
    var renderJob: Job? = null
}
