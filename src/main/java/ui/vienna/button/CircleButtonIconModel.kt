package ui.vienna.button

import graphics.paint.c_2
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonModel

internal data class CircleButtonIconModel(
    val iconPainter: c_2,
) : ViennaCircleButtonModel {
    /**
     * Replaces the data-class default so the output reads Icon(...) rather than the class name.
     */
    override fun toString(): String = "Icon(iconPainter=$iconPainter)"
}
