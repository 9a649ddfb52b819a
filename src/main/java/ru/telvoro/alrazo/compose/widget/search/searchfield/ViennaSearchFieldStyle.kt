/*
 * Styles the search field: placeholder text, typography, colours, paddings around the icons and
 * the text, icons, sizes and border. It also embeds a complete ViennaSearchStyle.
 */
package ru.telvoro.alrazo.compose.widget.search.searchfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.compose11.AnnotatedText
import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.widget.search.search.ViennaSearchStyle
import app.ixtario.content.TypographyStyle

@Stable
public interface ViennaSearchFieldStyle {
    /**
     * The placeholder is a String held by the style itself, next to its own colour.
     */
    public val placeholder: String
    public val textStyle: TypographyStyle
    public val labelStyle: TypographyStyle
    public val maxLines: Int
    public val placeholderColor: Color
    public val textColor: Color
    public val contentPadding: PaddingValues
    public val spaceBetweenElements: Dp
    public val cornerRadius: Dp
    public val leadingIconPadding: PaddingValues
    public val trailingIconPadding: PaddingValues
    public val textPadding: PaddingValues
    public val leadingIcon: BasePainter
    /**
     * This is typed as AnnotatedText, while leadingIcon is a BasePainter.
     */
    public val trailingIcon: AnnotatedText
    public val trailingIconSize: Dp
    public val height: Dp
    public val borderWidth: Dp
    /**
     * The field carries a full search style in addition to its own overlapping values, such as
     * maxLines and cornerRadius.
     */
    public val searchStyle: ViennaSearchStyle
}
