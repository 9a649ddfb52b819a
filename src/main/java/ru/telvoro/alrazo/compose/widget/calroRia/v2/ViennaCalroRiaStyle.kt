package ru.telvoro.alrazo.compose.widget.calroRia.v2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import layout.PaddingValues2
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
    val shape: PaddingValues2

    val maxLines: Int

    /**
     * Colors in this style are held as Long rather than Color, as are backgroundColor, borderColor
     * and shadowColor below.
     */
    val iconColor: Long

    /**
     * Unlike the Float sizes of other styles, spacing, cornerRadius and borderWidth here are typed
     * Dp.
     */
    val spacing: Dp

    val cornerRadius: Dp

    val padding: PaddingValues

    val textStyle: TypographyStyle

    val backgroundColor: Long

    val borderColor: Long

    val borderWidth: Dp

    val shadowColor: Long

    val contentPadding: PaddingValues
}
