package app.bundle

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import graphics.paint.BasePainter

/**
 * A [BasePainter] drawing a Compose [Painter], such as one loaded from a drawable resource.
 * Alpha and color filter given to [BasePainter] are handed on to the wrapped painter.
 */
class ResourcePainter(val painter: Painter) : BasePainter() {
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null

    override val intrinsicSize: Long
        get() = painter.intrinsicSize.packedValue

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun onDraw(drawScope: DrawScope) {
        with(painter) {
            drawScope.draw(drawScope.size, alpha, colorFilter)
        }
    }

    override fun equals(other: Any?): Boolean = other is ResourcePainter && other.painter == painter

    override fun hashCode(): Int = painter.hashCode()
}
