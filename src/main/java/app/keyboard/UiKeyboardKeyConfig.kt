/*
 * Holds the styling and size shared by keyboard keys. Letter captions, if not given, take the
 * digit text color at half its alpha.
 */
package app.keyboard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.font.Font

internal data class UiKeyboardKeyConfig(
    val numTextSize: TextUnit,
    val numTextColor: Color,
    val numTextFont: Font,
    val width: Dp,
    val height: Dp,
    val verticalSpaceSize: Dp,
    val rippleColor: Color,
    val alphabetTextColor: Color = numTextColor.copy(alpha = 0.5f),
)
