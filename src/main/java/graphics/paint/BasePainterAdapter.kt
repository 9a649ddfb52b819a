package graphics.paint

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Compose's [Painter] over a [BasePainter], for the foundation calls (Image, Icon, paint) that take
 * a Painter. Alpha and the colour filter are handed on to the base painter's own draw.
 */
class BasePainterAdapter(val base: BasePainter) : Painter() {
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null

    // BasePainter packs the width into the high 32 bits and the height into the low 32 bits.
    override val intrinsicSize: Size
        get() = base.intrinsicSize.let {
            Size(Float.fromBits((it shr 32).toInt()), Float.fromBits((it and 0xFFFFFFFFL).toInt()))
        }

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        val packed = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
        with(base) { draw(packed, alpha, colorFilter) }
    }

    override fun equals(other: Any?): Boolean = other is BasePainterAdapter && other.base == base

    override fun hashCode(): Int = base.hashCode()
}

/** This painter as a Compose [Painter]. */
fun BasePainter.asPainter(): Painter = BasePainterAdapter(this)
