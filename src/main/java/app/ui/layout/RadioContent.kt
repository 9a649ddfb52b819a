/*
 * Describes a radio button for a cell's right side holding only its checked flag, aligned to the
 * top, with no colors set.
 */
package app.ui.layout

import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent

class RadioContent(val checked: Boolean) : GarroVoRightSideContent {
    override val verticalAlignment: VerticalAlignment = VerticalAlignment.Top

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadioContent) return false

        // The colors are always null on both sides
        return checked == other.checked && verticalAlignment == other.verticalAlignment
    }

    /**
     * 961 is 31 squared, matching a 31-step chain over checked, a zero colors slot, then
     * alignment.
     */
    override fun hashCode(): Int {
        // The always-null colors contribute 0 between both fields
        return checked.hashCode() * 961 + verticalAlignment.hashCode()
    }

    override fun toString(): String {
        return "Radio(checked=$checked, colors=null, verticalAlignment=$verticalAlignment)"
    }
}
