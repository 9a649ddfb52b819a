/*
 * Wraps an icon painter as a circle button model; toString is replaced by a short Icon(...) form,
 * while equality and hashing still come from the painter.
 */
package ui.vienna.button

import androidx.compose.ui.graphics.painter.Painter
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonModel

data class CircleButtonIconModel(
    val iconPainter: Painter,
) : ViennaCircleButtonModel {
    override fun toString(): String = "Icon(iconPainter=$iconPainter)"
}
