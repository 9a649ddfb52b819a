/*
 * Converts the top and bottom Dp paddings to whole pixels for the current density and lays out the
 * content with a GridMeasurePolicy2 built from them.
 */
package premium.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Spaced(
    topPadding: Dp,
    bottomPadding: Dp,
    modifier: Modifier,
    endBasedOnSmallest: Boolean = true,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    // roundToPx rounds to the nearest pixel, so 10.3dp at density 2 becomes 21px.
    val top = density.run { topPadding.roundToPx() }
    val bottom = density.run { bottomPadding.roundToPx() }
    // The policy is keyed on the pixel values and the flag, so it is rebuilt only when one of them
    // changes. bottom is passed before top.
    val measurePolicy =
        remember(top, endBasedOnSmallest, bottom) {
            GridMeasurePolicy2(bottom, top, endBasedOnSmallest)
        }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}
