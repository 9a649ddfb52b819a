/*
 * Text foreground style that paints with a StyleBrush at a given alpha: b() always returns
 * ColorValue.Unspecified, e() returns the brush and d() returns the alpha.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.common5

import androidx.compose.ui.text.style.TextForegroundStyle
import app.graphics.Brush
import app.graphics.ColorValue
import app.graphics.StyleBrush

class BrushStyle(
    @JvmField val value: StyleBrush,
    @JvmField val alpha: Float
) : TextForegroundStyle {
    override fun b(): Long = ColorValue.Unspecified

    override fun d(): Float = alpha

    override fun e(): Brush? = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BrushStyle) return false

        if (value != other.value) return false
        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with alpha.hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
