/*
 * Shows each PDF page as a RecyclerView row and renders its bitmap in a coroutine when the row is
 * bound. The page count and the layout come from the PdfPageLoader: a document with more than one
 * page uses the framed page layout, otherwise the single-page layout. Both holders get a bound
 * reference to renderPage, which wraps the loader's bitmap for an index in a PdfModel whose id is
 * that index as a string, the id PageDiffCallback compares.
 */
package pdfviewer.pages

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.pdf.model.PdfModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pdf.render.PdfPageLoader
import ru.telvoro.libs.pdfviewer.R
import ru.telvoro.libs.pdfviewer.interfaces.OnErrorListener
import ru.telvoro.libs.pdfviewer.databinding.PdfviewerLibsPageBinding
import ru.telvoro.libs.pdfviewer.databinding.PdfviewerLibsSingePageBinding

/**
 * Адаптер для отображения страниц PDF-документа в RecyclerView.
 * Использует [PdfPageLoader] для получения страниц и [DiffUtil] для обновления списка.
 *
 * @param pdfPageRenderer Рендеринг страниц PDF.
 * @param scope Скоуп для запуска корутин рендеринга.
 * @param errorListener Слушатель ошибок.
 * @param pageWidth Желаемая ширина страницы для режима одной страницы.
 * @param onPageHeightCallback Коллбэк для получения высоты страницы.
 */
internal class PdfPagesAdapter(
    private val pdfPageRenderer: PdfPageLoader,
    private val scope: CoroutineScope,
    private val errorListener: OnErrorListener?,
    private val pageWidth: Int,
    private val onPageHeightCallback: OnPageHeightCallback
) : ListAdapter<PdfModel, BasePageViewHolder>(PageDiffCallback()) {

    /**
     * Рендерит страницу с указанным индексом.
     *
     * @param pageIndex Индекс страницы.
     * @return [PdfModel] с растровым изображением страницы.
     */
    private suspend fun renderPage(pageIndex: Int): PdfModel = PdfModel(
        id = pageIndex.toString(), bitmap = pdfPageRenderer.renderPageAsync(pageIndex)
    )

    /**
     * The count is read from the loader, not from the submitted list, so there is a row for every
     * page even if no list was submitted.
     */
    override fun getItemCount(): Int = pdfPageRenderer.pageCount

    /**
     * All rows get the same type: with 5 pages each row is type 1 (default), with 1 or 0 pages
     * type 0 (single).
     */
    override fun getItemViewType(position: Int): Int {
        return if (pdfPageRenderer.pageCount > 1) PAGE_VIEW_HOLDER_TYPE_DEFAULT else PAGE_VIEW_HOLDER_TYPE_SINGLE
    }

    /**
     * Cancelling the previous job before launching a new one keeps a recycled holder from showing
     * a bitmap still being rendered for the position it was bound to before; if getOrNull yields
     * null, the image view is cleared.
     */
    override fun onBindViewHolder(holder: BasePageViewHolder, position: Int) {
        if (holder is SinglePageViewHolder) {
            holder.renderJob?.cancel()
            holder.renderJob = holder.scope.launch {
                val pdfBitmapModel = holder.renderBlock(position)
                holder.view.imageViewSingle.setImageBitmap(pdfBitmapModel.bitmap.getOrNull())
            }
        } else if (holder is PageViewHolder) {
            holder.renderJob?.cancel()
            holder.renderJob = holder.scope.launch {
                val pdfBitmapModel = holder.renderBlock(position)
                holder.view.imageView.setImageBitmap(pdfBitmapModel.bitmap.getOrNull())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePageViewHolder {
        return when (viewType) {
            PAGE_VIEW_HOLDER_TYPE_DEFAULT -> {
                // Inflated without attaching to the parent, because RecyclerView adds the item
                // view itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.pdfviewer_libs_page, parent, false)
                // The binding is built by hand: a layout without this id fails at once, and a root
                // that is not a FrameLayout throws on the cast.
                val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageView)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.imageView)}"
                    )
                PageViewHolder(
                    view = PdfviewerLibsPageBinding(view as FrameLayout, imageView),
                    scope = scope,
                    errorListener = errorListener,
                    renderBlock = ::renderPage,
                    onPageHeightCallback
                )
            }

            PAGE_VIEW_HOLDER_TYPE_SINGLE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.pdfviewer_libs_singe_page, parent, false)
                val imageViewSingle = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageViewSingle)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.imageViewSingle)}"
                    )
                val layout = view as LinearLayout
                // The page count is taken once here, so the holder keeps the count the loader had
                // when it was created.
                SinglePageViewHolder(
                    PdfviewerLibsSingePageBinding(layout, imageViewSingle),
                    scope = scope,
                    errorListener = errorListener,
                    renderBlock = ::renderPage,
                    pdfPageRenderer.pageCount,
                    pageWidth,
                    onPageHeightCallback
                )
            }

            else -> {
                throw IllegalArgumentException("Invalid viewType: $viewType")
            }
        }
    }

    /**
     * These values link getItemViewType to onCreateViewHolder; any other view type reaches the
     * IllegalArgumentException.
     */
    companion object {
        private const val PAGE_VIEW_HOLDER_TYPE_SINGLE = 0
        private const val PAGE_VIEW_HOLDER_TYPE_DEFAULT = 1
    }
}
