/*
 * Collects the text styles, line counts, squircle size and colours, icon shape and colour,
 * paddings and background of a nav bar text container. It is a flat set of read-only values with
 * no behaviour of its own.
 */
package ru.telvoro.alrazo.compose.widget.navBar.v2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColorsType
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ixtario.content.TypographyStyle

@Stable
public interface ViennaTextContainerStyle {
    /**
     * Стиль текста
     */
    public val titleTextColor: Color
    public val bodyTextStyle: TypographyStyle
    public val titleTextStyle: TypographyStyle
    public val subtitleTextStyle: TypographyStyle
    /**
     * lineLimit, maxLines, subtitleLines and subtitleMaxLines are four independent Ints, and the
     * interface relates none of them.
     */
    public val lineLimit: Int
    /**
     * Число линий в subTitle
     */
    public val subtitleLines: Int

    /**
     * Размер squircle
     */
    public val squircleDimensions: ViennaSquircleDimensions
    /**
     * Цвета squircle
     */
    public val squircleColors: ViennaSquircleColorsType

    /**
     * Although it is named icon, this value is a RoundedCornerShape, not a painter.
     */
    public val icon: RoundedCornerShape
    public val iconColor: Color
    public val iconSize: Dp
    public val subtitleColor: Color
    /**
     * contentPadding is PaddingValues and can vary per side, while horizontalPadding and
     * verticalPadding below are single Dp values.
     */
    public val contentPadding: PaddingValues
    public val spacing: Dp
    public val horizontalPadding: Dp
    public val maxLines: Int
    public val backgroundColor: Color
    public val verticalPadding: Dp
    public val subtitleMaxLines: Int
}
