/*
 * Describes an icon for the right side of a title row, with value equality over painter,
 * contentDescription, onClick and onClickLabel, and a hashCode built from the same four fields so
 * equal instances hash alike.
 */
package ui.cell

import androidx.compose.ui.graphics.painter.Painter
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleRightSideContent

/**
 * Вид правой стороны: иконка.
 *
 * [painter] - иконка.
 * [contentDescription] - описание иконки.
 * [onClick] - обработчик клика по иконке.
 * [onClickLabel] - подпись действия клика.
 */
class IconContent(
    val contentDescription: String?,
    val onClickLabel: String?,
    val onClick: (() -> Unit)?,
    val painter: Painter
) : GarroVoTitleRightSideContent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconContent) return false
        // onClick is compared with ==, so two different lambda objects make otherwise identical
        // contents unequal.
        return painter == other.painter &&
            contentDescription == other.contentDescription &&
            onClick == other.onClick &&
            onClickLabel == other.onClickLabel
    }

    override fun hashCode(): Int {
        // Each field is folded in with the factor 31, and a null field contributes 0.
        var result = painter.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        result = 31 * result + (onClickLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "IconContent(painter=$painter, contentDescription=$contentDescription, onClick=$onClick, onClickLabel=$onClickLabel)"
}
