/*
 * Groups the colours, shape and text style that describe a numeric keyboard button.
 */
package ru.telvoro.alrazo.compose.widget.keyboard

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ixtario.content.TypographyStyle

@Stable
public interface ViennaNumericKeyboardButtonStyle {
    public val containerColor: Color
    public val contentColor: Color
    public val shape: Shape
    public val textStyle: TypographyStyle
    /**
     * Because it is a separate value, the border colour can differ from the container fill.
     */
    public val borderColor: Color
}
