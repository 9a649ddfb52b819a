/*
 * Describes a checkbox for a cell's right side with its checked flag, optional colors and check
 * style, always aligned to the top. Equality and hash cover all four, with null colors hashing as
 * 0.
 */
package app.ui.layout

import app.switchui.SwitchColorSet
import app.ui.checkmark.CheckSquareStyle
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import ru.telvoro.alrazo.compose.widget.selectable.SelectableBoxColors

class CheckboxContent(
    val checked: Boolean,
    colors: SwitchColorSet? = null,
    val type: CheckSquareStyle = CheckSquareStyle.CHECK
) : GarroVoRightSideContent {
    /**
     * The SwitchColorSet argument is stored through the SelectableBoxColors type, so a null
     * argument leaves colors null.
     */
    val colors: SelectableBoxColors? = colors
    override val verticalAlignment: VerticalAlignment = VerticalAlignment.Top

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckboxContent) return false

        if (checked != other.checked) return false
        if (colors != other.colors) return false
        if (type != other.type) return false

        return verticalAlignment == other.verticalAlignment
    }

    override fun hashCode(): Int {
        var result = checked.hashCode()
        // Null colors add 0, so two unchecked default checkboxes without colors get the same hash.
        result = 31 * result + (colors?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + verticalAlignment.hashCode()
        return result
    }

    override fun toString(): String {
        return "Checkbox(checked=$checked, colors=$colors, type=$type, verticalAlignment=$verticalAlignment)"
    }
}
