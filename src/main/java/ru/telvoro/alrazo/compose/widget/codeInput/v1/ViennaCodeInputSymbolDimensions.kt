/*
 * Per-symbol Float height, width and spacing, plus a text style, for the code input.
 */
package ru.telvoro.alrazo.compose.widget.codeInput.v1

import androidx.compose.runtime.Stable
import app.ixtario.content.TypographyStyle

@Stable
interface ViennaCodeInputSymbolDimensions {

    val height: Float

    val width: Float

    val spacing: Float

    val textStyle: TypographyStyle
}
