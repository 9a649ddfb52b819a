package chips.item

import androidx.compose.ui.layout.Placeable
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemDimensions

/**
 * Placement block for ChipsItemMeasurePolicy. All values are in pixels from that measure pass, and
 * textWidth is the wider of label and subtitle.
 */
internal class ChipsItemPlacer(
    private val leftIcon: Placeable?,
    private val dimensions: ViennaChipsItemDimensions,
    private val iconSpacing: Int,
    private val label: Placeable?,
    private val textWidth: Int,
    private val subtitle: Placeable?,
    private val rightIcon: Placeable?,
    private val height: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val leftIcon = leftIcon
        val dimensions = dimensions
        val label = label
        val height = height
        val subtitle = subtitle
        val rightIcon = rightIcon

        var xPos = 0

        // Place left icon first
        if (leftIcon != null) {
            val x = 0 // Align to left
            // Without textVerticalAlignment, the icon is centred on the label alone. Integer
            // division truncates, and an icon taller than the label gets a negative y: a label of
            // 20 and an icon of 24 give -2.
            val y = dimensions.textVerticalAlignment?.align(leftIcon.height, height)
                ?: if (label != null) (label.height - leftIcon.height) / 2 else 0
            with(scope) { leftIcon.place(x, y) }
            xPos = leftIcon.width + iconSpacing
        }

        // Place label, centered on the text width
        val labelX = xPos - (label?.width?.minus(textWidth)?.div(2) ?: 0)
        val labelY = 0
        if (label != null) {
            with(scope) { label.place(labelX, labelY) }
        }

        // Place subtitle below the label, centered on the text width
        val subtitleX = xPos - (subtitle?.width?.minus(textWidth)?.div(2) ?: 0)
        // With no label, the subtitle starts at the top.
        val subtitleY = label?.height ?: 0
        if (subtitle != null) {
            with(scope) { subtitle.place(subtitleX, subtitleY) }
        }

        // Place right icon last
        if (rightIcon != null) {
            // The right icon starts after the full text column, even when only one of label or
            // subtitle is present.
            xPos += textWidth
            if (textWidth > 0) xPos += iconSpacing // Add iconSpacing between label/subtitle and rightIcon
            val x = xPos
            // Use verticalAlignment if specified, otherwise center icon with label
            val y = dimensions.verticalAlignment?.align(rightIcon.height, height)
                ?: run {
                    if (label != null) {
                        // Center rightIcon with label
                        (label.height - rightIcon.height) / 2
                    } else {
                        0
                    }
                }
            with(scope) { rightIcon.place(x, y) }
        }
    }
}
