/*
 * Holds a circle-button icon model and its click handler as one kind of right-side content for the
 * cell title, equal to another only when both fields are equal.
 */
package ru.telvoro.alrazo.compose.widget.cell.title.v1

import ui.vienna.button.CircleButtonIconModel

data class GarroVoTitleButtonContent(
    val type: CircleButtonIconModel, val onClick: () -> Unit
) : GarroVoTitleRightSideContent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarroVoTitleButtonContent) return false
        return type == other.type && onClick == other.onClick
    }

    /**
     * Equal instances always hash alike, because the four fixed terms add the same amount to every
     * instance and only type and onClick vary.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + onClick.hashCode()
        // Fixed null, true, true and false values also take part in the hash
        result = 31 * result + 0
        result = 31 * result + true.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }
}
