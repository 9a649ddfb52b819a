/*
 * Chip layout settings: line limits, shapes, icon sizes, spacings, height and alignments for the
 * start and end parts. Padding and both alignments are nullable.
 */
package ru.telvoro.alrazo.compose.widget.chips.item

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import compose.components.BaseComponent
import app.ixtario.content.TypographyStyle

@Stable
interface ViennaChipsItemDimensions {

    /**
     * Line limits apply separately to the start and end parts.
     */
    val startMaxLines: Int

    val endMaxLines: Int

    val padding: PaddingValues?

    val startShape: BaseComponent

    val endShape: BaseComponent

    val startIconSize: TypographyStyle

    val endIconSize: TypographyStyle

    val backgroundColor: DpSize

    val iconSpacing: Dp

    val spacing: Dp

    val height: Dp

    val verticalAlignment: Alignment.Vertical?

    val textVerticalAlignment: Alignment.Vertical?
}
