/*
 * Groups the background color, squircle colors and icon painter for one card delivery visual.
 */
package app.ui.compose7

import androidx.compose.ui.graphics.Color
import app.squircle.compose.DefaultViennaSquircleColors
import graphics.paint.BasePainter

data class CardDeliveryIconAndColors(
    val backgroundColor: Color,
    val squircleColors: DefaultViennaSquircleColors,
    val icon: BasePainter
)
