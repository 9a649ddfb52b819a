/*
 * Sizes a banner from children found by layout id. The text block is measured first, with its
 * width reduced for the illustration or the close button. The banner height is the larger of the
 * text height and the style minimum, and the illustration container is then measured at that
 * height. BannerPlacementBlock places both.
 */
package app.shared2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import placement.BannerPlacementBlock
import ru.telvoro.melderix.presentation.ui.extentions.ElreNixStyle

public class BannerContentMeasurePolicy(
    public val illustration: (@Composable BoxScope.() -> Unit)?,
    public val style: ElreNixStyle,
    public val enabled: Boolean
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // first throws when no child has this id, so it must match the id set in ElreNixTextBlock.
        val textMeasurable = measurables.first { it.layoutId == "textContainer" }
        // The text leaves room for the illustration or, without one, for the close button
        val textPlaceable = textMeasurable.measure(
            if (illustration != null) {
                constraints.copy(maxWidth = constraints.maxWidth - style.illustrationWidth.roundToPx())
            } else if (enabled) {
                constraints.copy(maxWidth = constraints.maxWidth - style.closeButtonSize.roundToPx())
            } else {
                constraints
            }
        )
        // With text 40px tall and a style minimum of 56px, the banner is 56px tall; text 90px tall
        // makes it 90px.
        val height = maxOf(textPlaceable.height, style.minHeight.roundToPx())
        // This container holds the close button as well as the illustration, so it is present even
        // without an illustration.
        val illustrationPlaceable = measurables
            .firstOrNull { it.layoutId == "illustrationContainer" }
            ?.measure(constraints.copy(maxHeight = height))
        return layout(
            constraints.maxWidth,
            height,
            placementBlock = BannerPlacementBlock(height, textPlaceable, illustrationPlaceable)
        )
    }
}
