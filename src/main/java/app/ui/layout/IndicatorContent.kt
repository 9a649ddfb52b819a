/*
 * Describes an indicator for a cell's right side from an IndicatorModel and an optional style,
 * always aligned to the top; equality and hash cover model, style and alignment.
 */
package app.ui.layout

import app.ui.compose4.DefaultViennaIndicatorStyle
import app.ui.compose4.IndicatorModel
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle

internal class IndicatorContent(
    val model: IndicatorModel,
    style: DefaultViennaIndicatorStyle?
) : GarroVoRightSideContent {
    /**
     * The DefaultViennaIndicatorStyle argument is kept through the wider ViennaIndicatorStyle
     * type; null stays null and hashes as 0.
     */
    val style: ViennaIndicatorStyle? = style
    override val verticalAlignment: VerticalAlignment = VerticalAlignment.Top

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicatorContent) return false

        if (model != other.model) return false
        if (style != other.style) return false

        return verticalAlignment == other.verticalAlignment
    }

    override fun hashCode(): Int {
        var result = model.hashCode()
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + verticalAlignment.hashCode()
        return result
    }

    override fun toString(): String {
        return "Indicator(model=$model, style=$style, verticalAlignment=$verticalAlignment)"
    }
}
