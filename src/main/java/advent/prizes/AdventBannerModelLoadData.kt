/*
 * Holds the illustration, banner background color and button color that the banner finally draws
 * with.
 */
package advent.prizes

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class AdventBannerModelLoadData(
    val illustration: Painter,
    val color: Color,
    val buttonColor: Color,
)
