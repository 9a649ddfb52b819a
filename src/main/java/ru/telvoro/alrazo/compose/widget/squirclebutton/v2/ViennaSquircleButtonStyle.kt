/*
 * Groups the settings of a squircle button: the item width and icon-to-text gap in Dp, the label
 * typography with a Compose Color and a maximum line count, the squircle geometry, a skeleton
 * model for the loading shape, and a flag for vibrating on click.
 */
package ru.telvoro.alrazo.compose.widget.squirclebutton.v2

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import vienna.skeleton.ViennaSkeletonListModel

/**
 * Стиль кнопки-пошейрки.
 */
@Stable
public interface ViennaSquircleButtonStyle {

    /**
     * Ширина кнопки
     */
    public val itemWidth: Dp

    /**
     * Расстояние между иконкой и текстом
     */
    public val spaceIconAndText: Dp

    /**
     * Текст
     */
    public val labelTextStyle: TypographyStyle

    public val labelTextColor: Color

    /**
     * Правило обрезания текста
     */
    public val labelMaxLines: Int

    /**
     * Геометрия
     */
    public val squircleDimensions: ViennaSquircleDimensions

    /**
     * Фигура состояния загрузки
     */
    public val skeletonModel: ViennaSkeletonListModel

    public val vibrateOnClick: Boolean
}
