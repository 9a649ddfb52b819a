/*
 * Size, spacing and typography values for a simple cell, declared stable for Compose. Most
 * measures are raw Float values, while padding is PaddingValues and cellHeight is a Dp, so callers
 * deal with two kinds of units.
 */
package ru.telvoro.alrazo.compose.widget.cell.v3.simple

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle

@Stable
interface ViennaSimpleCellDimensions {

    val height: Float

    val width: Float

    val minHeight: Float

    val padding: PaddingValues

    val startSpacing: Float

    val endSpacing: Float

    val topSpacing: Float

    val bottomSpacing: Float

    val iconSize: Float

    val textStyle: TypographyStyle

    val titleStyle: TypographyStyle

    val descriptionStyle: TypographyStyle

    val captionStyle: TypographyStyle

    val labelStyle: TypographyStyle

    /** The cell's minimum height. */
    val cellHeight: Dp
}
