/*
 * Supplies the size and text style of one code-input symbol by returning constructor values
 * through the ViennaCodeInputSymbolDimensions getters.
 */
package app.ui.codeinput

import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputSymbolDimensions

public data class ViennaDefaultCodeInputSymbolDimensions(
    private val textStyle: TypographyStyle,
    private val width: Dp,
    private val scaledWidth: Dp,
    private val additionalPaddingByY: Dp,
) : ViennaCodeInputSymbolDimensions {

    override fun getWidth(): Dp = width

    /**
     * Height comes from scaledWidth, and spacing comes from additionalPaddingByY.
     */
    override fun getHeight(): Dp = scaledWidth

    override fun getTextStyle(): TypographyStyle = textStyle

    override fun getSpacing(): Dp = additionalPaddingByY
    
}
