/*
 * Draws a pinned section header over a RecyclerView. On each frame it finds the first child bound
 * to a StickyBindItem and puts its key into an inflated header layout. That layout is rendered to
 * a bitmap, cached per title, and drawn at the top of the list. Children whose holders have no
 * adapter position set stickyY, which can shift the bitmap upward. The current bitmap, stickyY and
 * the measured flag carry over from one frame to the next.
 */
package ru.symeno

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.decorator.StickyItemDecorator.StickyBindItem

/*
* Декоратор липких заголовков
*/
class StickyHeaderDecoration(
    context: Context,
    layoutRes: Int,
    titleId: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val screenWidth = context.resources.displayMetrics.widthPixels
    /**
     * The layout is inflated with no parent and never attached, so it is measured and laid out by
     * hand below and only ever drawn into bitmaps.
     */
    private val headerView = LayoutInflater.from(context).inflate(layoutRes, null)
    private val titleView = headerView.findViewById<TextView>(titleId)
    private val bitmapCache = BitmapCache()

    /**
     * stickyY keeps its last value on frames where no such holder is found.
     */
    private var stickyY = 0F
    private var stickyBitmap: Bitmap? = null

    //заголовок измеряется один раз, при первой отрисовке
    private var measured = false

    // отрисовка прилипающего заголовка
    override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        //все элементы списка
        val mainListElements = recyclerView.children.map(ViewHolderLookup(recyclerView, 0))
        // Keeps children whose holder has no adapter position. A null holder compares unequal and
        // is dropped. Their alpha is reset to 1 every frame before it may be changed again further
        // down.
        val secondaryHeaders =
            recyclerView.children.map(ViewHolderLookup(recyclerView, 1))
                .filter { holder -> holder?.bindingAdapterPosition == RecyclerView.NO_POSITION }
        secondaryHeaders.forEach { it?.itemView?.alpha = 1F }
        //прилипающий заголовок
        val stickyHeader = secondaryHeaders.firstOrNull()

        //здесь мы определяем актуальный заголовок
        val actualHeader = mainListElements.firstNotNullOfOrNull { headerHolder ->
            (headerHolder as? BindingViewHolder<*>)?.item as? StickyBindItem
        }

        actualHeader?.let {
            val title = it.getBindKey()
            // Measuring and bitmap lookup happen only when the title changes, so scrolling within
            // one section reuses stickyBitmap.
            if (titleView.text != title) {
                titleView.text = title
                // The width is forced to the screen width and the height is left unspecified.
                // Because this runs only once, every later title reuses the first measured height.
                if (!measured) {
                    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
                    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    headerView.measure(widthMeasureSpec, heightMeasureSpec)
                    titleView.measure(
                        View.MeasureSpec.makeMeasureSpec(headerView.measuredWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(headerView.measuredHeight, View.MeasureSpec.AT_MOST)
                    )
                    headerView.layout(0, 0, headerView.measuredWidth, headerView.measuredHeight)
                    measured = true
                }

                fun createBitmap(): Bitmap {
                    val bitmap = Bitmap.createBitmap(
                        headerView.measuredWidth,
                        headerView.measuredHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    headerView.draw(Canvas(bitmap))
                    return bitmap
                }

                val cache = bitmapCache.cache
                // The cache is keyed by title, so returning to an earlier section reuses its
                // bitmap instead of drawing it again.
                var bitmap = cache.get(title)
                if (bitmap == null) {
                    bitmap = createBitmap()
                    cache.put(title, bitmap)
                }
                stickyBitmap = bitmap
            }
        }

        stickyHeader?.itemView?.let {
            stickyY = it.y + 0
        }

        // Example: with a bitmap height of 100 and stickyY of 40, pushY is -60, so the bitmap's
        // bottom edge meets that item. With stickyY of 120 or below zero, pushY is 0.
        val pushY = if (stickyY >= 0 && stickyY <= (stickyBitmap?.height ?: 0) && stickyHeader != null)
            stickyY - (stickyBitmap?.height?.toFloat() ?: 0F)
        else
            0F

        if (stickyHeader != null || actualHeader != null) {
            //в начале списка заголовок рисуется, только если прилипающий заголовок является первым видимым элементом
            if (stickyHeader != null
                && recyclerView.getChildAdapterPosition(stickyHeader.itemView) != (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                && (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
                return
            }
            // The real item is hidden while its y is above the top edge and shown otherwise.
            stickyHeader?.itemView?.alpha = if (stickyY < 0) 0F else 1F
            stickyBitmap?.let { canvas.drawBitmap(it, 0f, pushY, paint) }
        }
    }
}
