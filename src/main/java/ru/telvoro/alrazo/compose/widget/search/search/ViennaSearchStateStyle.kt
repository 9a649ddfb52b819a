/*
 * Holds the colours and text styles for one visual state of the search widget. ViennaSearchStyle
 * holds four of these: idle, focused, error and disabled.
 */
package ru.telvoro.alrazo.compose.widget.search.search

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import app.ixtario.content.TypographyStyle

@Stable
public interface ViennaSearchStateStyle {
    public val containerColor:      Color
    public val contentColor:        Color
    public val textStyle:           TypographyStyle
    public val labelStyle:          TypographyStyle
    public val placeholderColor:    Color
    public val iconColor:           Color
    public val borderColor:         Color
}
