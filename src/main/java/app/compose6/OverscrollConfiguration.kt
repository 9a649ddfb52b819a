/*
 * Holds fixed overscroll settings, a 0xFF666666 glow colour and zero drawing padding, and compares
 * them by value.
 */
package app.compose6

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Настройки эффекта прокрутки за пределы содержимого.
 *
 * @property glowColor Цвет свечения.
 * @property drawPadding Отступы области отрисовки эффекта.
 */
class OverscrollConfiguration {
    val glowColor: Color = Color(0xFF666666)
    val drawPadding: PaddingValues = PaddingValues(0.dp, 0.dp)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Both fields are constants and the class is final, so any two instances compare equal and
        // share one hash code.
        if (javaClass != other?.javaClass) return false
        other as OverscrollConfiguration
        return glowColor == other.glowColor && drawPadding == other.drawPadding
    }

    override fun hashCode(): Int = glowColor.hashCode() * 31 + drawPadding.hashCode()

    override fun toString(): String =
        "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
}
