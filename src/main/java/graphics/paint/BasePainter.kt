package graphics.paint

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/** Base class for content that is drawn into a [DrawScope]. */
abstract class BasePainter {
    /**
     * Paint used to conditionally apply alpha or color filter arguments in
     * [draw]
     */
    private var paint: Paint? = null

    /**
     * Flag indicating if [draw] should render the content through an offscreen
     * layer using [paint]. It is updated whenever [draw] applies a new alpha or
     * color filter to [paint].
     */
    private var needsLayer: Boolean = false

    /**
     * Intrinsic size of the [BasePainter].
     */
    abstract val intrinsicSize: Long

    /**
     * The current [LayoutDirection] to be passed to [onLayoutDirectionChanged] on change.
     */
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /** Color filter last passed to [draw] */
    private var colorFilter: ColorFilter? = null

    /** Internal alpha used to validate if [applyAlpha] should be invoked */
    private var alpha: Float = 1.0f

    private val drawLambda: DrawScope.() -> Unit = { onDraw(this) }

    /**
     * Callback invoked when the [LayoutDirection] changes and delivers
     * the new [LayoutDirection] as a parameter.
     * @param layoutDirection the new layout direction
     */
    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Callback invoked when the alpha parameter changes to let the implementing
     * [BasePainter] apply this alpha to the drawn content.
     * If this callback returns false the alpha is applied through [paint].
     * @param alpha the opacity to apply to the contents of this painter
     */
    open fun applyAlpha(alpha: Float): Boolean = false

    /**
     * Callback invoked when the color filter parameter changes to let the implementing
     * [BasePainter] apply this color filter to the drawn content.
     * If this callback returns false the color filter is applied through [paint].
     * @param colorFilter the [ColorFilter] to apply to the contents of this painter
     */
    open fun applyColorFilter(colorFilter: ColorFilter?): Boolean = false

    /**
     * Callback used to draw into a [DrawScope] with a [Canvas].
     *
     * @param drawScope the scope to draw the content into
     */
    abstract fun onDraw(drawScope: DrawScope): Unit

    /**
     * Draw the contents of [BasePainter] into the provided [DrawScope] with the
     * provided opacity [alpha] and [ColorFilter].
     * @param size packed width (high 32 bits) and height (low 32 bits) of the content
     * @param alpha the opacity of the painter where 0.0f is completely
     * transparent and 1.0f is completely opaque
     * @param colorFilter optional ColorFilter to apply when the
     * [BasePainter] is drawn into the provided [DrawScope]
     *
     */
    fun DrawScope.draw(
        size: Long, // packed size of the content to draw
        alpha: Float = 1.0f,
        colorFilter: ColorFilter? = null,
    ) {
        // Paint and layer state are touched only when alpha differs from the last call, so
        // repeated draws with the same alpha do no extra work.
        if (this@BasePainter.alpha != alpha) {
            // A true result means the subclass applies alpha itself, and paint and needsLayer are
            // then left as they are.
            if (!applyAlpha(alpha)) {
                // Full opacity needs no offscreen layer. An existing paint is reset rather than
                // dropped so it can be reused.
                if (alpha == 1.0f) {
                    paint?.alpha = alpha
                    this@BasePainter.needsLayer = false
                } else {
                    (paint ?: Paint().also { paint = it }).apply {
                        this.alpha = alpha
                    }
                    this@BasePainter.needsLayer = true
                }
            }
            this@BasePainter.alpha = alpha
        }

        // The same rule as for alpha applies: only a changed filter is handled, and a subclass
        // returning true leaves paint untouched.
        if (this@BasePainter.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.colorFilter = null
                    this@BasePainter.needsLayer = false
                } else {
                    (paint ?: Paint().also { paint = it }).apply {
                        this.colorFilter = colorFilter
                    }
                    this@BasePainter.needsLayer = true
                }
            }
            this@BasePainter.colorFilter = colorFilter
        }

        // This is read from the DrawScope, not the field. The field starts as Ltr, so a first draw
        // in Ltr does not call onLayoutDirectionChanged.
        val layoutDirection = this.layoutDirection
        if (this@BasePainter.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this@BasePainter.layoutDirection = layoutDirection
        }

        // Width is the float whose bits are the high 32 bits of size, and height is the float in
        // the low 32 bits.
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xFFFFFFFFL).toInt())
        // Insetting only right and bottom keeps content anchored at the top-left. For a 120×80
        // scope and 100×50 content the insets are 20 and 30, leaving a 100×50 area.
        val translateX = this.size.width - width
        val translateY = this.size.height - height
        // Limit drawing to the content size; the inset is undone even if drawing fails
        drawContext.transform.inset(left = 0.0f,
            top = 0.0f,
            right = translateX,
            bottom = translateY)
        try {
            // Nothing would be visible at zero alpha or with an empty size, so onDraw is skipped.
            if (alpha > 0.0f && width > 0.0f && height > 0.0f) {
                if (needsLayer) {
                    val layerRect = Rect(Offset.Zero, Size(width, height))
                    val canvas: Canvas = drawContext.canvas
                    val layerPaint = paint ?: Paint().also { paint = it }
                    try {
                        // Drawing through a layer applies alpha and the color filter once to the
                        // combined result instead of to each draw call, so overlapping shapes do
                        // not show through each other.
                        canvas.saveLayer(layerRect, layerPaint)
                        this@BasePainter.onDraw(this)
                    } finally {
                        // This is in finally so save and restore stay balanced when onDraw throws.
                        canvas.restore()
                    }
                } else {
                    this@BasePainter.onDraw(this)
                }
            }
        } finally {
            // This must negate exactly the insets applied above, or later drawing in this scope
            // sees a reduced size.
            drawContext.transform.inset(-0.0f, -0.0f, -translateX, -translateY)
        }
    }
}
