/*
 * Holds per-child layout data read by OverlapMeasurePolicy: an optional horizontal alignment and
 * an optional pixel overlap offset, each overriding the column default.
 */
package app.compose.overlay

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

internal data class OverlapParentData(
    val horizontalAlignment: Alignment.Horizontal? = null,
    val overlapOffset: Int? = null
) : ParentDataModifier {

    override fun Density.modifyParentData(parentData: Any?): OverlapParentData {
        // Merges with data already set by another modifier in the chain. Fields set here win, and
        // null fields keep the existing value.
        val current = parentData as? OverlapParentData ?: OverlapParentData()
        return OverlapParentData(
            horizontalAlignment = horizontalAlignment ?: current.horizontalAlignment,
            overlapOffset = overlapOffset ?: current.overlapOffset
        )
    }

    override fun toString(): String =
        "ModifiersData(horizontalAlignment=$horizontalAlignment, overlapOffset=$overlapOffset)"
}
