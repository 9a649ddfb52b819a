/*
 * PdfPageLoader renders PDF pages to bitmaps on the given dispatcher and keeps one result per page
 * index. loadPage moves to the dispatcher, getPage finds or creates the page's Deferred under a
 * mutex, and loadPage awaits it. renderPageAsync turns any render exception into a failed Result
 * and reports it to the listener, so a failure is cached like a success and is never retried.
 */
package pdf.render

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import app.pdf.model.VideoQuality
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.telvoro.libs.pdfviewer.interfaces.OnErrorListener

/**
 * Загрузчик страниц PDF
 */
internal class PdfPageLoader(
    private val pdfRenderer: PdfRenderer,
    private val dispatcher: CoroutineDispatcher,
    private val errorListener: OnErrorListener?
) {

    /**
     * Read once at construction; renderBitmap uses it to pick quality for single-page documents.
     */
    internal val pageCount: Int = pdfRenderer.pageCount

    private val pageCache: MutableMap<Int, Deferred<Result<Bitmap>>> = mutableMapOf()
    private val lock: Mutex = Mutex()

    /**
     * Загрузить и отрендерить страницу в формате [Bitmap]
     *
     * @param index Номер страницы
     */
    suspend fun loadPage(index: Int): Result<Bitmap> = withContext(dispatcher) {
        getPage(index).await()
    }

    // Рендер каждой страницы запускается один раз, дальше отдаётся закэшированный Deferred
    private suspend fun getPage(index: Int): Deferred<Result<Bitmap>> = lock.withLock {
        pageCache.getOrPut(index) {
            // coroutineScope returns only after the async child finishes, so each render completes
            // while the mutex is held and the cached Deferred is already complete.
            coroutineScope {
                async {
                    renderPageAsync(index)
                }
            }
        }
    }

    private fun renderBitmap(index: Int): Bitmap {
        val page = pdfRenderer.openPage(index)
        val bitmap: Bitmap = page.use {
            // First matching branch wins; e.g. a 600x800 page gives 1.33, so it gets QUALITY_2160
            // if it is the only page, else QUALITY_1080.
            val aspectRatio = page.height.toFloat() / page.width
            val quality = when {
                aspectRatio > 4f -> VideoQuality.QUALITY_720
                aspectRatio > 2f -> VideoQuality.QUALITY_1080
                aspectRatio < 0.75f -> VideoQuality.QUALITY_2160
                pageCount == 1 -> VideoQuality.QUALITY_2160
                else -> VideoQuality.QUALITY_1080
            }
            // Width is quality.value; height multiplies before the integer division, so e.g.
            // 800/600 scaling keeps precision and only the final fraction is truncated.
            val bitmap = Bitmap.createBitmap(
                quality.value,
                quality.value * page.height / page.width,
                Bitmap.Config.ARGB_8888
            )
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            bitmap
        }

        return bitmap
    }

    internal fun renderPageAsync(index: Int): Result<Bitmap> {
        // Отрендерить как Bitmap, ошибку передать слушателю
        return runCatching {
            renderBitmap(index)
        }.onFailure {
            // The throwable is wrapped in a new Exception before the listener sees it.
            errorListener?.onUnknownError(Exception(it))
        }
    }
}
