package ru.telvoro.alrazo.compose.widget.indicator

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import app.ixtario.content.TypographyStyle

/**
 * Defines visual styling for the indicator.
 *
 * Contains color values, text style, and layout configuration.
 */
@Stable
public interface ViennaIndicatorStyle {

    /** Minimal size of the indicator */
    public val minSize: Size

    /** Background color of the indicator */
    public val backgroundColor: Color

    /** Border of the indicator */
    public val border: BorderStroke

    /** Text style for the indicator label */
    public val textStyle: TypographyStyle

    /** Color of the indicator label */
    public val textColor: Color

    /** Paddings around the indicator label */
    public val textPaddings: PaddingValues

    /** Offset of the simple (valueless) badge */
    public val simpleBadgeOffset: PaddingValues
}
