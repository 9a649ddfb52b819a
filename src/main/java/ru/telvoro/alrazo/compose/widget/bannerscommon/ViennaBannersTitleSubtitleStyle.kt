/*
 * Text colors, typography, subtitle alpha, spacing and left-side weight shared by banner styles
 * for their title and subtitle.
 */
package ru.telvoro.alrazo.compose.widget.bannerscommon

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import app.ixtario.content.TypographyStyle

interface ViennaBannersTitleSubtitleStyle {
    val titleTextColor: Color
    val titleTextStyle: TypographyStyle
    val subtitleTextStyle: TypographyStyle
    val subtitleTextColor: Color
    val subtitleTextAlpha: Float
    val textsSpace: Dp
    val leftSideWeight: Float

    /**
     * Maps an integer id to a maximum line count, and implementations define what each id means.
     */
    fun getMaxLinesFor(id: Int): Int
}
