/*
 * Holds the text style, inner padding and minimum height that Badge applies.
 */
package app.compose.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle

data class BadgeSizeModel(
    val textStyle: TypographyStyle,
    val padding: PaddingValues,
    val minHeight: Dp,
)
