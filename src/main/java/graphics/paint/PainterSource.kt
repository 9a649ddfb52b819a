/*
 * Holds one bitmap and draws all of it stretched to whatever area the caller draws into. Alpha and
 * colour filter are kept on the instance by applyAlpha and applyColorFilter, and onDraw reads the
 * last values set, so they must be applied before a draw to affect it.
 */
package graphics.paint

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/** Draws [bitmap] whole, scaled to the drawing area, with the alpha and color filter last applied. */
class PainterSource(val bitmap: ImageBitmap) : BasePainter() {

    /**
     * Starts fully opaque until applyAlpha replaces it.
     */
    private var alpha: Float = 1.0f

    /**
     * Null means the image is drawn with no filter.
     */
    private var colorFilter: ColorFilter? = null

    /**
     * The bitmap's pixel width and height as a Compose Size packed into one Long, width in the
     * high 32 bits and height in the low 32 bits; a 200 by 100 bitmap gives Size(200f, 100f),
     * which BasePainterAdapter unpacks back into those two floats.
     */
    override val intrinsicSize: Long
        get() = Size(bitmap.width.toFloat(), bitmap.height.toFloat()).packedValue

    /**
     * Returning true tells the caller that this painter applies the alpha in its own draw.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    /**
     * Returning true means the filter is drawn here; passing null clears a filter set earlier.
     */
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun onDraw(drawScope: DrawScope) {
        with(drawScope) {
            // The source rectangle is always the whole bitmap, and the destination is the draw
            // area rounded to whole pixels, so a 120.6 by 80.4 area draws the bitmap at 121 by 80.
            drawImage(
                image = bitmap,
                srcOffset = IntOffset.Zero,
                srcSize = IntSize(bitmap.width, bitmap.height),
                dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
                alpha = alpha,
                colorFilter = colorFilter,
            )
        }
    }
}
