package app.switchui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/** Fills the draw area with a rounded rectangle in the current color. */
class BackgroundDrawer : (DrawScope) -> Unit {
    /**
     * Variant 0 treats the radius as pixels and 1 as dp. The constructors differ only in parameter
     * order.
     */
    private val variant: Int
    private val strokeWidth: Float
    private val colorState: State<Color>

    /** Variant whose corner radius is given in dp. */
    constructor(strokeWidth: Float, colorState: State<Color>) {
        variant = 1
        this.strokeWidth = strokeWidth
        this.colorState = colorState
    }

    /** Variant whose corner radius is given in pixels. */
    constructor(colorState: State<Color>, strokeWidth: Float) {
        variant = 0
        this.colorState = colorState
        this.strokeWidth = strokeWidth
    }

    /**
     * strokeWidth is used as the corner radius of a filled rectangle. The color is read on every
     * draw, so changes in colorState show on the next frame.
     */
    override fun invoke(drawScope: DrawScope) {
        when (variant) {
            // With 8f at density 2, the dp variant gets a 16 px radius and the pixel variant 8 px.
            0 -> drawScope.drawRoundRect(
                color = colorState.value,
                cornerRadius = CornerRadius(strokeWidth),
            )
            else -> drawScope.drawRoundRect(
                color = colorState.value,
                cornerRadius = CornerRadius(with(drawScope) { Dp(strokeWidth).toPx() }),
            )
        }
    }
}
