/*
 * Vertical RecyclerView that shows a PDF as one adapter item per page, drawn through a canvas
 * translation and scale. A document arrives as a raw resource, a content Uri or a File. The first
 * two are copied into a temp file in the cache directory off the main thread, and all three paths
 * meet in loadFile, which opens a PdfRenderer and installs a PdfPagesAdapter. Failures are routed
 * through reportError to the error listener. The dispatcher, scope, divider flag and error
 * listener are read when loadFile runs, so they must be set before setup.
 */
package ru.telvoro.libs.pdfviewer.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.annotation.RawRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.divider.MaterialDividerItemDecoration

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pdf.render.PdfPageLoader

import pdfviewer.pages.PdfPagesAdapter

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import ru.telvoro.libs.pdfviewer.interfaces.OnErrorListener
import ru.telvoro.libs.pdfviewer.interfaces.OnPageChangedListener
import ru.telvoro.libs.pdfviewer.interfaces.OnPageScrollListener
import ru.telvoro.libs.pdfviewer.interfaces.PdfViewPresenter

class ZoomableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr),
    PdfViewPresenter {

    // Divider
    private var dividerShowed: Boolean = false

    // PDF
    private var dispatcher: CoroutineDispatcher = Dispatchers.Default
    /**
     * Set by loadFile; until then the scroll offset reported to listeners is 0.
     */
    private var pdfRenderer: PdfRenderer? = null

    // Listeners
    private var errorListener: OnErrorListener? = null

    /**
     * Will be called after page scrolled
     */
    private var pageScrollListener: OnPageScrollListener? = null

    /**
     * Will be called after page changed (after scrolling)
     */
    private var pageChangedListener: OnPageChangedListener? = null

    // Size
    private var pageHeight: Int = 0

    // Page spacing
    private val pageSpacingDp: Int = 5

    // Other
    private var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    // Zoom functional
    private val scaleDetector by lazy {
        ScaleGestureDetector(context, ScaleGestureDetectorListener(this))
    }
    private val gestureDetector by lazy {
        GestureDetector(context, GestureDetectorListener(this))
    }
    private var maxZoom = 3f

    // Zoom
    internal var zoomScale = 1f

    // Zoom Left/Right:
    private var minZoomX = 0f
    private var maxZoomX = 0f
    /**
     * Applied in dispatchDraw before the zoom scale. ZoomableLinearLayoutManager also reads
     * translateY and maxTranslateY to decide whether a scroll reaches the layout.
     */
    internal var translateX: Float = 0f

    // Zoom Top/Bottom:
    internal var translateY: Float = 0f
    internal var maxTranslateY: Float = 0f
    internal var minZoomY: Float = 0f

    /**
     * Running sum of vertical scroll deltas, starting at 1; getVerticalScrollOffset divides it by
     * the scrollable height.
     */
    private var scrollY = 1f

    /**
     * When false, onTouchEvent skips both gesture detectors.
     */
    private var zoomEnabled: Boolean = true

    internal var isRendering: Boolean = false

    // Tracks the scroll position and notifies the scroll and page listeners
    private val scrollHelper = object : RecyclerView.OnScrollListener() {
        init {
            // The listener registers itself on this view as soon as the property is initialized
            // during construction, so no separate registration call is needed.
            addOnScrollListener(this)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollY += dy
            pageScrollListener?.onPageScrolled(getVerticalScrollOffset())
            // If the layout manager is not a LinearLayoutManager, the callback ends here, after
            // the scroll listener has already been notified.
            val page = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
            // lastPage starts at -1, so the first callback that finds a visible item reports a
            // page change, even when that item is page 0.
            if (page != lastPage) {
                lastPage = page
                pageChangedListener?.onPageChanged()
            }
        }
    }

    init {
        // Installs the layout manager that consults translateY and zoomScale; it keeps a reference
        // to this view only once attached to the window.
        layoutManager = ZoomableLinearLayoutManager(context, VERTICAL, false)
    }

    private fun getVerticalScrollOffset(): Float = pdfRenderer?.let {
        // The scrollable height is all pages plus the gaps between them, minus the view height.
        // With 3 pages of 1000 px, density 2 (10 px gap) and a 1500 px view, full = 3000 + 20 -
        // 1500 = 1520, so scrollY 760 gives 0.5. The result is capped at 1 but not floored at 0.
        val full = it.pageCount * pageHeight + (pageSpacingDp * Resources.getSystem().displayMetrics.density).toInt() * (it.pageCount - 1) - height

        (scrollY / full).let { offset -> if (offset > 1f) 1f else offset }
    } ?: 0f

    private fun setPageHeight(height: Int) {
        // Passed to PdfPagesAdapter as a callback, which is the only place pageHeight is assigned.
        pageHeight = height
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Translation happens before scaling, so the offsets are in screen pixels while children
        // are scaled. A child at x 100 with zoom 2 and translateX 10 lands at x 210.
        canvas.translate(translateX, translateY)
        canvas.scale(zoomScale, zoomScale)
        super.dispatchDraw(canvas)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val isTouched: Boolean = if (zoomEnabled) {
            // Both detectors are fed every event because both calls run before the results are
            // combined with ||.
            val scaleDetectorValue = scaleDetector.onTouchEvent(ev)
            val gestureDetectorValue = gestureDetector.onTouchEvent(ev)
            scaleDetectorValue || gestureDetectorValue
        } else {
            false
        }
        // RecyclerView's own handling always runs, so normal scrolling and flinging continue
        // alongside gesture detection.
        return super.onTouchEvent(ev) || isTouched
    }

    /**
     * Used to launch the Uri and raw-resource copies, and passed to PdfPagesAdapter; this view
     * never cancels the default Main scope.
     */
    fun setCoroutineScope(scope: CoroutineScope) {
        coroutineScope = scope
    }

    /**
     * Runs the temp-file copies and is handed to PdfPageLoader.
     */
    fun setDispatcher(dispatcher: CoroutineDispatcher) {
        this.dispatcher = dispatcher
    }

    /**
     * Read only inside loadFile, so a change after loading takes effect at the next setup.
     */
    fun setDividerShowed(isDividerShowed: Boolean) {
        dividerShowed = isDividerShowed
    }

    fun setMaxZoom(maxZoom: Float) {
        this.maxZoom = maxZoom
    }

    fun setOnErrorListener(onErrorListener: OnErrorListener?) {
        errorListener = onErrorListener
    }

    fun setOnPageChangedListener(onPageChangedListener: OnPageChangedListener?) {
        pageChangedListener = onPageChangedListener
    }

    fun setOnPageScrollListener(onPageScrollListener: OnPageScrollListener?) {
        pageScrollListener = onPageScrollListener
    }

    fun setZoomEnabled(isZoomEnabled: Boolean) {
        zoomEnabled = isZoomEnabled
    }

    internal fun setup(@RawRes resId: Int) {
        // Main.immediate starts without a dispatch when already on the main thread; the copy then
        // switches to dispatcher.
        coroutineScope.launch(Dispatchers.Main.immediate) {
            try {
                // Copy the raw resource into a temp file
                val file: File = withContext(dispatcher) {
                    // Each call creates a new temp file, which loadFile marks with deleteOnExit.
                    File.createTempFile("document", ".pdf", context.cacheDir).also { tempFile ->
                        resources.openRawResource(resId).use { input ->
                            tempFile.outputStream().use { output -> input.copyTo(output) }
                        }
                    }
                }
                // This call is back on the main thread, which matters because loadFile sets the
                // adapter and item decorations.
                setup(file)
            } catch (exception: Exception) {
                // An unknown resource id raises Resources.NotFoundException, which reportError
                // treats as a missing file.
                reportError(exception)
            }
        }
    }

    internal fun setup(file: File) {
        // Catches failures from opening the descriptor or renderer, such as a corrupt PDF, on the
        // caller's thread.
        try {
            loadFile(file)
        } catch (exception: Exception) {
            reportError(exception)
        }
    }

    internal fun setup(uri: Uri) {
        coroutineScope.launch(Dispatchers.Main.immediate) {
            try {
                // Copy the uri content into a temp file
                val file: File = withContext(dispatcher) {
                    // A null stream from openInputStream is turned into FileNotFoundException so
                    // that it reaches onFileNotFound.
                    File.createTempFile("document", ".pdf", context.cacheDir).also { tempFile ->
                        val stream = context.contentResolver.openInputStream(uri)
                            ?: throw FileNotFoundException(uri.toString())
                        stream.use { input ->
                            tempFile.outputStream().use { output -> input.copyTo(output) }
                        }
                    }
                }
                setup(file)
            } catch (exception: Exception) {
                reportError(exception)
            }
        }
    }

    internal fun reportError(exception: Exception) {
        val listener = errorListener
        // Order matters here: FileNotFoundException is a subclass of IOException, so it must be
        // tested first or it would reach onSecurityOrIoError. With no listener set, the error is
        // dropped.
        when {
            exception is FileNotFoundException || exception is Resources.NotFoundException -> {
                listener?.onFileNotFound(exception)
            }
            exception is IOException || exception is SecurityException -> {
                listener?.onSecurityOrIoError(exception)
            }
            else -> {
                listener?.onUnknownError(exception)
            }
        }
    }

    /**
     * Opens the file read-only into a PdfRenderer, builds the page loader and adapter around it,
     * then jumps to the first page. The renderer stays in pdfRenderer for the scroll offset and
     * the divider check.
     */
    internal fun loadFile(file: File) {
        // Delete temp file
        file.deleteOnExit()

        // PdfRenderer needs a seekable descriptor, which is why Uri and resource content is copied
        // to a file first.
        val fileDescriptor: ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

        val renderer = PdfRenderer(fileDescriptor)
        pdfRenderer = renderer

        val pageLoader: PdfPageLoader = PdfPageLoader(
            renderer,
            dispatcher,
            errorListener
        )

        // Receives the view's height at this moment; the adapter reports the page height back
        // through setPageHeight.
        val pdfPagesAdapter: PdfPagesAdapter = PdfPagesAdapter(
            pageLoader,
            coroutineScope,
            errorListener,
            height,
            ::setPageHeight
        )

        adapter = pdfPagesAdapter

        // Add the divider between items
        if (dividerShowed) {
            // Cannot fail, since pdfRenderer was assigned above.
            val pageCount: Int = requireNotNull(pdfRenderer).pageCount

            // Single-page documents get no divider. Leaving the last item undecorated gives
            // pageCount - 1 gaps, matching the count in getVerticalScrollOffset.
            if (pageCount > 1) {
                val spacer = MaterialDividerItemDecoration(context, null, VERTICAL).apply {
                    this.isLastItemDecorated = false
                    // Converts 5 dp with the system density, the same conversion
                    // getVerticalScrollOffset uses.
                    this.dividerThickness = (pageSpacingDp * Resources.getSystem().displayMetrics.density).toInt()
                }

                addItemDecoration(spacer)
            }
        }

        // Posted so that the scroll runs on a later main-thread pass, after the adapter swap.
        post {
            scrollToPosition(DEFAULT_PAGE)
        }
    }

    /**
     * Last first-visible position reported to pageChangedListener; -1 means none has been reported
     * yet.
     */
    private var lastPage = -1

    internal class ScaleGestureDetectorListener(private val view: ZoomableRecyclerView) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        /**
         * Returning true marks the event handled so the detector stops accumulating the span;
         * zoomScale is not changed here.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            super.onScaleEnd(detector)
        }
    }

    internal class GestureDetectorListener(private val view: ZoomableRecyclerView) : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true makes gestureDetector report scrolls as handled, which onTouchEvent folds
         * into its result.
         */
        override fun onScroll(startEvent: MotionEvent?, currentEvent: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return true
        }

        override fun onDoubleTap(event: MotionEvent): Boolean {
            return super.onDoubleTap(event)
        }
    }

    companion object {
        /**
         * Page index that loadFile scrolls to after loading a document.
         */
        private const val DEFAULT_PAGE = 0
    }
}
