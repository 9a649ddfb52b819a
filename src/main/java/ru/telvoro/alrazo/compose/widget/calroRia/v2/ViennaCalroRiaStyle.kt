/*
 * Declares the read-only style contract for ViennaCalroRia. It combines the squircle color,
 * dimension and image-color specs with shape, text, padding, border and shadow values.
 * Implementations supply every value, and the interface itself holds no logic.
 */
package ru.telvoro.alrazo.compose.widget.calroRia.v2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleImageColors
import app.ixtario.content.TypographyStyle

/**
 * Платформенный стиль для [ViennaCalroRia]
 */
@Stable
interface ViennaCalroRiaStyle {

    /**
     * Спецификация цвета компонента
     */
    val colors: ViennaSquircleColors

    /**
     * Спецификация размеров компонента
     */
    val dimensions: ViennaSquircleDimensions

    /**
     * ImageColors
     */
    val imageColors: ViennaSquircleImageColors

    /**
     * Форма компонента
     */
    val shape: RoundedCornerShape

    /**
     * Upper limit on the number of displayed text lines.
     */
    val maxLines: Int

    val iconColor: Color

    /**
     * Spacing between the squircle and the text.
     */
    val elevation: Dp

    /**
     * Corner radius as a plain Dp, declared separately from the shape above.
     */
    val cornerRadius: Dp

    val contentPadding: PaddingValues

    /**
     * Padding for the action area, separate from the content padding.
     */
    val actionPadding: PaddingValues

    val textStyle: TypographyStyle

    val backgroundColor: Color

    val borderColor: Color

    val borderWidth: Dp

    val shadowColor: DpSize
}
