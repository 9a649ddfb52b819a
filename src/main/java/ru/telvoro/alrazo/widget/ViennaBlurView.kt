/*
 * A layout that paints a background color, then a blurred snapshot of another view taken at this
 * view's window position, then a translucent overlay. updateBlur draws the source into a bitmap
 * the size of this view while this view is hidden. It then blurs the bitmap with RenderScript in a
 * coroutine on the main scope and requests a redraw. The blur is recomputed on size changes unless
 * preventBlurOnSizeChange is set. No bitmap is produced until setViewForBlur has been called.
 * Detaching clears the source and bitmap and cancels the scope.
 */
package ru.telvoro.alrazo.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources8.StyleAttributes
import app.resources8.ViennaColorIds
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A view that draws itself with a blurred snapshot of the specified view.
 */
class ViennaBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * While this is null, updateBlur produces no bitmap, and onDraw paints only the background
     * color.
     */
    private var blurSource: View? = null
    /**
     * Both paints are assigned in init through the color setters, and onDraw relies on both being
     * set.
     */
    private lateinit var backgroundColorPaint: Paint
    private lateinit var overlayColorPaint: Paint

    /**
     * In layout preview edit mode, both RenderScript objects are null.
     */
    internal val renderScript: RenderScript? = if (!isInEditMode) RenderScript.create(context)
    else null

    /**
     * The radius works out to 16 × 1.5 = 24, which is within the 25 maximum that
     * ScriptIntrinsicBlur accepts.
     */
    internal val blurScript = if (!isInEditMode) ScriptIntrinsicBlur.create(
        renderScript, Element.U8_4(renderScript)
    ).apply {
        setRadius(16f * 1.5f)
    } else null

    /**
     * This is written by the blur coroutine and read by onDraw.
     */
    @Volatile
    private var blurredBitmap: Bitmap? = null
    /**
     * onSizeChanged sets this to the full view rect, and the blurred bitmap is scaled into it.
     */
    private var blurBounds: Rect? = null
    private val blurScope = MainScope()
    private var blurJob: Job? = null
    /**
     * When true, size changes only update blurBounds, and the caller must invoke updateBlur
     * itself.
     */
    var preventBlurOnSizeChange = false

    init {
        isClickable = true
        setWillNotDraw(false)
        // Attributes come only from the XML, with no default style. The background defaults to 0,
        // which is transparent, and the overlay defaults to the primary background color.
        context.obtainStyledAttributes(attrs, StyleAttributes.ViennaBlurView, 0, 0).apply {
            setBlurBackgroundColor(getColor(StyleAttributes.ViennaBlurView_blurBackgroundColor, DEFAULT_VALUE))
            setBlurOverlayColor(
                getColor(
                    StyleAttributes.ViennaBlurView_blurOverlayColor,
                    ContextCompat.getColor(context, ViennaColorIds.vienna_background_primary)
                )
            )
            recycle()
        }
    }

    /**
     * The references are dropped and pending blur work is cancelled before the view is detached.
     */
    override fun onDetachedFromWindow() {
        blurSource = null
        blurredBitmap = null
        blurScope.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * The overlay is drawn only once a blurred bitmap exists, so before that only the background
     * color shows.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            backgroundColorPaint
        )
        val blurredBitmap = blurredBitmap
        if (blurredBitmap != null) {
            val blurBounds = blurBounds
            if (blurBounds != null) {
                canvas.drawBitmap(blurredBitmap, null, blurBounds, null)
            }
            // Draw overlay
            canvas.drawRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                overlayColorPaint
            )
        }
    }

    /**
     * The bounds are updated before the early return, so a later manual updateBlur still draws at
     * the current size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        blurBounds = Rect(0, 0, w, h)
        if (preventBlurOnSizeChange) return
        updateBlur()
    }

    fun setBlurBackgroundColor(@ColorInt backgroundColor: Int) {
        backgroundColorPaint = Paint().apply { color = backgroundColor }
    }

    fun setBlurOverlayColor(@ColorInt overlayColor: Int) {
        overlayColorPaint = Paint().apply {
            // An alpha of 224 out of 255 is about 88% opacity, so only a little of the blur shows
            // through.
            color = ColorUtils.setAlphaComponent(overlayColor, 224)
        }
    }

    fun setViewForBlur(viewForBlur: View) {
        blurSource = viewForBlur
    }

    /**
     * The method does nothing while the view is not VISIBLE, while a previous blur job is still
     * active, or while the view has no size.
     */
    fun updateBlur() {
        if (visibility != VISIBLE) return
        if (blurJob != null && blurJob?.isActive == true) return
        if (width <= 0 || height <= 0) return

        // Grab a snapshot of the blur source and apply blur
        visibility = GONE
        // The view was made GONE just above so that it is not drawn into its own snapshot if it
        // sits inside the source. It is shown again right after.
        val bitmap = blurSource?.let { src ->
            Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            ).also { result ->
                val canvas = Canvas(result)
                // For example, a view at window position (20, 300) shifts the canvas by (-20,
                // -300), so the source pixel at (20, 300) lands at bitmap (0, 0). No shift happens
                // unless both coordinates are positive.
                val location = intArrayOf(0, 0)
                getLocationInWindow(location)
                if (location.first() > 0 && location.last() > 0) {
                    canvas.translate(-location.first().toFloat(), -location.last().toFloat())
                }
                src.draw(canvas)
            }
        }
        visibility = VISIBLE
        if (bitmap != null) {
            // The job is kept so that overlapping updateBlur calls return early while it is still
            // running.
            blurJob = blurScope.launch {
                // The input and output allocations are both built from the snapshot, and copyTo
                // overwrites that same bitmap with the blurred result.
                val tmpIn = Allocation.createFromBitmap(renderScript, bitmap)
                val tmpOut = Allocation.createFromBitmap(renderScript, bitmap)
                blurScript?.setInput(tmpIn)
                blurScript?.forEach(tmpOut)
                tmpOut.copyTo(bitmap)
                // postInvalidate triggers onDraw, which then draws this bitmap and the overlay.
                blurredBitmap = bitmap
                // Redraw with the blurred bitmap
                postInvalidate()
            }
        }
    }

    companion object {
        /**
         * A [DEFAULT_VALUE] is used as the default value in case of [TypedArray.getColor].
         */
        private const val DEFAULT_VALUE = 0
    }
}
