package ru.telvoro.alrazo.compose.widget.indicator

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import app.compose6.y_2
import app.ixtario.content.TypographyStyle

/**
 * Defines visual styling for the indicator.
 *
 * Contains color values, text style, and layout configuration.
 */
@Stable
public interface ViennaIndicatorStyle {

    /** Color for the active state */
    public val activeColor: Long

    /** Color for the inactive state */
    public val inactiveColor: Long

    /** Text style for the indicator label */
    public val labelTextStyle: TypographyStyle

    /**
     * Outer padding of the indicator, of type y_2 rather than PaddingValues like the paddings
     * below.
     */
    public val padding: y_2

    /** Internal indicator chip padding */
    public val indicatorPadding: PaddingValues

    /**
     * Padding around the content, separate from the chip's indicatorPadding.
     */
    public val contentPadding: PaddingValues

    /** Border color of the indicator */
    public val borderColor: Long
}
