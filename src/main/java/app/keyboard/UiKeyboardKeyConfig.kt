package app.keyboard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import p4.b0_2

/**
 * alphabetTextColor defaults to numTextColor at half alpha, so opaque black gives alpha 0.5.
 */
internal data class UiKeyboardKeyConfig(
    val numTextSize: TextUnit,
    val numTextColor: Color,
    val numTextFont: b0_2,
    val width: Dp,
    val height: Dp,
    val verticalSpaceSize: Dp,
    val rippleColor: Color,
    val alphabetTextColor: Color = numTextColor.copy(alpha = 0.5f),
)
